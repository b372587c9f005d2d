package com.huawei.hms.videoeditor.ui.actions

import com.solvalin.videoextract.ui.audio.AudioExtractActivity
import com.umeng.analytics.MobclickAgent

// AudioExtractActivity: after a resume, take a link from the clipboard (0); nothing to extract (1)
class DeferredAction(private val target: Any, private val index: Int) : Runnable {
    override fun run() {
        target as AudioExtractActivity
        // Index 0 is the resume step; any other index reports the failure.
        when (index) {
            0 -> pasteLinkIfEmpty(target, target.binding.viewEdLink)
            else -> {
                // Loading is hidden before the failure toast, so the screen can be used again.
                target.hideLoading()
                // The failure is counted in analytics before the user is told.
                MobclickAgent.onEvent(target, "EXTRACT_VIDEO_FAIL", "EXTRACT_VIDEO_FAIL")
                showSharedToast(target, "解析失败！")
            }
        }
    }
}
