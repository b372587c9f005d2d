package com.solvalin.videoextract.ui.video

import com.huawei.hms.videoeditor.ui.actions.FileHelper
import com.huawei.hms.videoeditor.ui.actions.StorageConstants
import com.huawei.hms.videoeditor.ui.actions.showSharedToast
import com.solvalin.videoextract.net.DownloadUtil
import android.widget.Toast
import java.io.File

/**
 * Saves the extracted video. On success the file is scanned into the gallery and the screen marks
 * it saved, so a second save asks first; a one-time save also stops further saves until the next
 * extraction result.
 */
class VideoDownloadCallback(
    private val activity: VideoExtractActivity,
    private val fileName: String,
    private val saveOnce: Boolean
) : DownloadUtil.OnDownloadListener {

    /**
     * runOnUiThread lets each of these callbacks touch views whatever thread it comes from.
     */
    override fun onDownloading(progress: Int) {
        activity.runOnUiThread { activity.showLoading("正在下载中...$progress%") }
    }

    override fun onDownloadSuccess(file: File) {
        activity.runOnUiThread {
            activity.hideLoading()
            // The scan uses fileName, not the file argument, so fileName must be the name the
            // download was written under.
            FileHelper.scanFile(activity, StorageConstants.downloadDir + "/" + fileName)
            activity.videoSaved = true
            activity.binding.saveToVideo.text = "已保存"
            // A one-time save stays blocked until canDownload is set again.
            if (saveOnce) {
                activity.canDownload = false
            }
            showSharedToast(activity, "保存成功，已保存到相册", Toast.LENGTH_SHORT)
        }
    }

    override fun onDownloadFailed(e: Exception) {
        activity.runOnUiThread {
            activity.hideLoading()
            // A failure leaves videoSaved and canDownload as they were, so the user can save
            // again.
            showSharedToast(activity, "下载失败！", Toast.LENGTH_SHORT)
        }
    }
}
