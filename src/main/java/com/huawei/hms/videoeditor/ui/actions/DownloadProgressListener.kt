/*
 * Forwards download callbacks onto the activity's UI thread: progress to ProgressRunnable, success
 * to SaveAudioRunnable with the output path, and failure to DispatchRunnable.
 */
package com.huawei.hms.videoeditor.ui.actions

import com.solvalin.videoextract.net.DownloadUtil
import com.solvalin.videoextract.ui.audio.AudioExtractActivity
import java.io.File

/**
 * 下载进度监听器
 */
class DownloadProgressListener(
    private val activity: AudioExtractActivity,
    private val outputPath: String
) : DownloadUtil.OnDownloadListener {

    override fun onDownloading(progress: Int) {
        activity.runOnUiThread(ProgressRunnable(activity, progress, 2))
    }

    override fun onDownloadSuccess(file: File) {
        activity.runOnUiThread(SaveAudioRunnable(activity, outputPath, 0))
    }

    override fun onDownloadFailed(e: Exception) {
        activity.runOnUiThread(DispatchRunnable(24, activity))
    }

    /**
     * FileRenameCallback whose onFinished does nothing.
     */
    class EmptyCallback : FileRenameTask.FileRenameCallback {
        override fun onFinished() {
            // 空实现
        }
    }
}
