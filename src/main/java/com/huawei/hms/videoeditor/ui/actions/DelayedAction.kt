/*
 * Runs deferred work for the link screen. Index 0 fills an empty link field from the clipboard
 * after a resume. Any other index ends loading, logs an extraction-failure event and reports that
 * parsing failed.
 */
package com.huawei.hms.videoeditor.ui.actions

import com.solvalin.videoextract.ui.video.UrlVideoExtractActivity
import com.umeng.analytics.MobclickAgent

// UrlVideoExtractActivity: after a resume, take a link from the clipboard (0); nothing to extract (2)
class DelayedAction(private val target: Any, private val index: Int) : Runnable {
    override fun run() {
        target as UrlVideoExtractActivity
        when (index) {
            0 -> pasteLinkIfEmpty(target, target.binding.viewEdLink)
            else -> {
                target.hideLoading()
                MobclickAgent.onEvent(target, "EXTRACT_VIDEO_FAIL", "EXTRACT_VIDEO_FAIL")
                showSharedToast(target, "解析失败！")
            }
        }
    }
}
