/*
 * Runs on VideoPlayLinksActivity after a resume and picks its action by index. Index 0 may offer
 * to extract and download the current link. Any other index reports that extraction failed.
 */
package com.huawei.hms.videoeditor.ui.actions

import com.solvalin.videoextract.tools.view.ConfirmDialog
import com.solvalin.videoextract.ui.video.VideoPlayLinksActivity
import com.umeng.analytics.MobclickAgent

// VideoPlayLinksActivity: after a resume, offer to download a played link (0); nothing to extract (1)
class LinksResumeRunnable(private val target: Any, private val index: Int) : Runnable {
    override fun run() {
        target as VideoPlayLinksActivity
        when (index) {
            // The download prompt appears only when link contains "http". Otherwise index 0 does
            // nothing.
            0 -> if (target.link.contains("http")) {
                ConfirmDialog(target, ConfirmDialogListener(target)).showDialog("提示", "是否提取并下载该链接的视频？", "下载")
            }
            else -> {
                // Ends the loading dialog, reports EXTRACT_VIDEO_FAIL to analytics and shows a
                // parse-failure toast.
                target.hideLoading()
                MobclickAgent.onEvent(target, "EXTRACT_VIDEO_FAIL", "EXTRACT_VIDEO_FAIL")
                showSharedToast(target, "解析失败！")
            }
        }
    }
}
