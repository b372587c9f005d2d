package com.huawei.hms.videoeditor.ui.actions

import android.widget.Toast

/**
 * Holds the one Toast the app reuses, so a new message replaces the text of the one on screen.
 */
class ToastHelper {
    companion object {
        /**
         * Null until the first showSharedToast. After that, the same toast is reused.
         */
        @JvmField
        var toast: Toast? = null
    }
}
