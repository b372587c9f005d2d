package com.huawei.hms.videoeditor.ui.actions

import android.app.Activity

/**
 * Runs on construction: asks the media store to read the new path, then calls back on the main
 * thread.
 */
class FileRenameTask(activity: Activity, path: String?, callback: FileRenameCallback) {
    init {
        // A null path skips the scan, but the callback still runs.
        if (path != null) {
            FileHelper.scanFile(activity, path)
        }
        // Runs at once when already on the main thread, otherwise it is posted there.
        activity.runOnUiThread { callback.onFinished() }
    }

    interface FileRenameCallback {
        fun onFinished()
    }
}
