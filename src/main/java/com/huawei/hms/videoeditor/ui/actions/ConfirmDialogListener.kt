package com.huawei.hms.videoeditor.ui.actions

import com.solvalin.videoextract.net.ApiManager
import com.solvalin.videoextract.tools.view.ConfirmDialog
import com.solvalin.videoextract.ui.video.GetVideoObserver
import com.solvalin.videoextract.ui.video.VideoPlayLinksActivity

class ConfirmDialogListener(private val activity: VideoPlayLinksActivity) : ConfirmDialog.Listener {
    override fun onClose() {

    }

    override fun onConfirm() {
        val noAdvert = getBoolean(
            getString("LoginSatus", "UserNotLogin"),
            "UserIsVip", false
        )
        val tagCount = getCount("VIDEO_TAG_EXTRACT")
        val maxTimes = getInt("MAX_TIMES")
        // Without VIP, reaching MAX_TIMES (2 when unset) shows the VIP prompt instead of
        // downloading; e.g. a count of 2 with no stored limit prompts.
        if ((tagCount >= (maxTimes ?: 2)) && !noAdvert) {
            VipPrompt(activity, "WATCH_TV_TQ", "VIDEO_TAG_EXTRACT", VipPromptCallback(activity))
        } else {
            activity.showLoading("正在下载中...")
            val mTitle = activity.mTitle
            ApiManager.queryOrderbyBackground(mTitle)
                .observe(activity, GetVideoObserver(activity))
        }
    }
}
