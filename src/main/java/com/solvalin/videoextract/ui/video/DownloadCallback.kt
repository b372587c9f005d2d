/*
 * Reports the progress of a video download in the loading dialog, then hides it and shows a
 * success or failure toast.
 */
package com.solvalin.videoextract.ui.video

import com.huawei.hms.videoeditor.ui.actions.FileHelper
import com.huawei.hms.videoeditor.ui.actions.StorageConstants
import com.huawei.hms.videoeditor.ui.actions.showSharedToast
import com.solvalin.videoextract.net.DownloadUtil
import android.widget.Toast
import java.io.File

/**
 * Download of the link's video on the caption-extract screen. DownloadUtil reports off the main
 * thread, so every callback is re-posted with runOnUiThread.
 */
class DownloadCallback(private val activity: UrlVideoExtractActivity, private val fileName: String) :
    DownloadUtil.OnDownloadListener {

    override fun onDownloading(progress: Int) {
        // Each report replaces the loading text, so it always shows the latest percentage.
        activity.runOnUiThread { activity.showLoading("正在下载中...$progress%") }
    }

    override fun onDownloadSuccess(file: File) {
        activity.runOnUiThread {
            activity.hideLoading()
            // Scans the path built from the download folder and fileName, not the File passed in,
            // so fileName must match where DownloadUtil saved the file.
            FileHelper.scanFile(activity, StorageConstants.downloadDir + "/" + fileName)
            showSharedToast(activity, "下载成功，已保存到相册", Toast.LENGTH_SHORT)
        }
    }

    override fun onDownloadFailed(e: Exception) {
        activity.runOnUiThread {
            activity.hideLoading()
            showSharedToast(activity, "下载失败！", Toast.LENGTH_SHORT)
        }
    }
}
