package com.huawei.hms.videoeditor.ui.actions

import com.solvalin.videoextract.ui.video.VideoExtractActivity

// VideoExtractActivity (1): download progress in percent, shown in the loading text
class ExtractProgressRunnable(private val target: Any, private val progress: Int, private val index: Int) : Runnable {
    /**
     * progress is shown as given; nothing here keeps it within 0-100.
     */
    override fun run() {
        (target as VideoExtractActivity).showLoading("正在下载中...$progress%")
    }
}
