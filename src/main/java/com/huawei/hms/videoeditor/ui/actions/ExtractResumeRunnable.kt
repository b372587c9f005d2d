package com.huawei.hms.videoeditor.ui.actions

import com.solvalin.videoextract.ui.video.VideoExtractActivity

// VideoExtractActivity: after a resume, take a link from the clipboard (0); the cover download failed (2)
class ExtractResumeRunnable(private val target: Any, private val index: Int) : Runnable {
    override fun run() {
        target as VideoExtractActivity
        // Any index other than 0 is the failed cover download; unlike the extraction failures, no
        // analytics event is sent.
        when (index) {
            0 -> pasteLinkIfEmpty(target, target.binding.viewEdLink)
            else -> {
                target.hideLoading()
                showSharedToast(target, "下载失败！")
            }
        }
    }
}
