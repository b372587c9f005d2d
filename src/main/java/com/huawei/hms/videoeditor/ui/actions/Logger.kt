package com.huawei.hms.videoeditor.ui.actions

import android.util.Log

/**
 * Log lines of the request pipeline (DispatchRunnable 6).
 */
object Logger {
    @JvmStatic
    fun log(tag: String, msg: String) {
        // Logs at info level under the given tag.
        Log.i(tag, msg)
    }
}
