package com.huawei.hms.videoeditor.ui.p;

import android.app.Dialog;

/**
 * Holds a dialog whose close button dismisses it (ki case 7).
 */
public final class ky0 {
    public final Dialog a;

    public ky0(Dialog dialog) {
        this.a = dialog;
    }
}
