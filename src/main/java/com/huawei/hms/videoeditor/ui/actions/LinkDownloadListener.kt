package com.huawei.hms.videoeditor.ui.actions

import android.widget.Toast
import com.solvalin.videoextract.bean.LinksBean
import com.solvalin.videoextract.net.DownloadUtil
import com.solvalin.videoextract.ui.audio.LinkListActivity
import java.io.File

/**
 * Video download started from the link history. On success the file is scanned into the gallery, the link is recorded
 * again as the newest entry and the extraction count goes up.
 */
class LinkDownloadListener(private val activity: LinkListActivity, private val fileName: String) : DownloadUtil.OnDownloadListener {
    override fun onDownloading(progress: Int) {
        // Progress arrives off the main thread, so each value is posted to the UI thread, e.g.
        // "正在下载中...45%".
        activity.runOnUiThread { activity.showLoading("正在下载中...$progress%") }
    }

    override fun onDownloadSuccess(file: File) {
        activity.runOnUiThread {
            activity.hideLoading()
            // The scanned path is built from the download dir and fileName, not taken from the
            // file argument.
            FileHelper.scanFile(activity, StorageConstants.downloadDir + "/" + fileName)
            // links is held newest first; the store keeps the oldest first.
            activity.links.add(0, LinksBean(activity.url, System.currentTimeMillis()))
            PrefStore.putList(activity.links.reversed(), activity.linkType)
            activity.adapter.submitList(ArrayList(activity.links))
            // One more extraction, counted only on success.
            PrefStore.put(PrefStore.getCount("VIDEO_TAG_EXTRACT") + 1, "VIDEO_TAG_EXTRACT")
            showSharedToast(activity, "下载成功，已保存到相册", Toast.LENGTH_SHORT)
        }
    }

    /**
     * On failure there is no history entry and no count change.
     */
    override fun onDownloadFailed(e: Exception) {
        activity.runOnUiThread {
            activity.hideLoading()
            showSharedToast(activity, "下载失败！", Toast.LENGTH_SHORT)
        }
    }
}
