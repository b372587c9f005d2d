package com.huawei.hms.videoeditor.ui.p;

import android.app.Dialog;

/**
 * Holds a dialog whose close button dismisses it (ViewClickDispatcher cases 1 and 7, ClickDispatcher case 2).
 */
public final class DialogHolder {
    /**
     * Set once at construction. The click cases dismiss this same dialog instance.
     */
    public final Dialog dialog;

    public DialogHolder(Dialog dialog) {
        this.dialog = dialog;
    }
}
