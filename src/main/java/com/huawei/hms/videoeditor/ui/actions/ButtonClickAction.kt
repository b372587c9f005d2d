/*
 * Handles the help and download buttons of the link screen. The download checks run in order, so
 * an empty link is reported before the usage limit is looked up, and getVideo runs only when both
 * checks pass.
 */
package com.huawei.hms.videoeditor.ui.actions

import android.view.View
import com.solvalin.videoextract.tools.view.HelpDialog
import com.solvalin.videoextract.ui.video.UrlVideoExtractActivity

// UrlVideoExtractActivity: help (0), download the video of the link (1)
class ButtonClickAction(private val target: Any, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        target as UrlVideoExtractActivity
        when (index) {
            0 -> HelpDialog(target).show()
            else -> {
                if (target.binding.viewEdLink.text.toString().trim().isEmpty()) {
                    showSharedToast(target, "请先粘贴链接！")
                } else if (usageLimitReached("VIDEO_TAG_URL_TEXT")) {
                    VipPromptDialog(target, "VIDEO_TAG_URL_TEXT_WT", "VIDEO_TAG_URL_TEXT", UrlVideoExtractActivity.UsageLimitListener(target))
                } else {
                    target.getVideo()
                }
            }
        }
    }
}
