package com.huawei.hms.videoeditor.ui.actions

import android.widget.Toast
import com.solvalin.videoextract.bean.LinksBean
import com.solvalin.videoextract.net.DownloadUtil
import com.solvalin.videoextract.ui.video.VideoPlayLinksActivity
import java.io.File

/**
 * Download of the link's video from the link player. On success the file is scanned into the gallery, the link goes into
 * the VIDEO_LINKS history, the extraction count goes up and the screen plays the saved file; failure is CaseDispatchRunnable 10.
 */
class LinksDownloadListener(private val activity: VideoPlayLinksActivity, private val fileName: String) : DownloadUtil.OnDownloadListener {
    override fun onDownloading(progress: Int) {
        activity.runOnUiThread { activity.showLoading("正在下载中...$progress%") }
    }

    override fun onDownloadSuccess(file: File) {
        activity.runOnUiThread {
            activity.hideLoading()
            FileHelper.scanFile(activity, StorageConstants.downloadDir + "/" + fileName)
            // Appended at the end, so VIDEO_LINKS stays oldest first and is stored without
            // reversing.
            activity.linksList.add(LinksBean(activity.link, System.currentTimeMillis()))
            PrefStore.putList(activity.linksList, "VIDEO_LINKS")
            PrefStore.put(PrefStore.getCount("VIDEO_TAG_EXTRACT") + 1, "VIDEO_TAG_EXTRACT")
            showSharedToast(activity, "下载成功，已保存到相册", Toast.LENGTH_SHORT)
            // filePath is set before initView so the screen shows the saved file.
            activity.filePath = file.path
            activity.initView()
        }
    }

    override fun onDownloadFailed(e: Exception) {
        // Failure handling is CaseDispatchRunnable case 10.
        activity.runOnUiThread(CaseDispatchRunnable(10, activity))
    }
}
