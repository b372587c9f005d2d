/*
 * On confirm, either constructs a VipPromptDialog once the extraction count reaches its limit, or
 * shows a loading message and starts a background query for the activity's link, observed by
 * GetVideoObserver.
 */
package com.huawei.hms.videoeditor.ui.actions

import com.solvalin.videoextract.net.ApiManager
import com.solvalin.videoextract.tools.view.ConfirmDialog
import com.solvalin.videoextract.ui.video.VideoPlayLinksActivity
import com.solvalin.videoextract.ui.video.VideoPlayLinksActivity.GetVideoObserver

class ConfirmDialogListener(private val activity: VideoPlayLinksActivity) : ConfirmDialog.OnConfirmListener {
    override fun onClose() {

    }

    override fun onConfirm() {
        val noAdvert = PrefStore.getString("LoginSatus", "UserNotLogin").equals(
            "UserIsVip", false
        )
        val tagCount = PrefStore.getCount("VIDEO_TAG_EXTRACT")
        val maxTimes = PrefStore.getInt("MAX_TIMES")
        // The limit falls back to 2 when MAX_TIMES is null, so a count of 2 without the
        // "UserIsVip" status takes the prompt branch.
        if ((tagCount >= (maxTimes ?: 2)) && !noAdvert) {
            VipPromptDialog(activity, "WATCH_TV_TQ", "VIDEO_TAG_EXTRACT", VipPromptCallback(activity))
        } else {
            activity.showLoading("正在下载中...")
            val link = activity.link
            ApiManager.queryOrderbyBackground(link)
                .observe(activity, GetVideoObserver(activity))
        }
    }
}
