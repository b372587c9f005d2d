package com.huawei.hms.videoeditor.ui.p;

import android.app.Dialog;

/**
 * Holds a dialog whose close button dismisses it (ki case 1, li case 2).
 */
public final class b1 {
    public final Dialog a;

    public b1(Dialog dialog) {
        this.a = dialog;
    }
}
