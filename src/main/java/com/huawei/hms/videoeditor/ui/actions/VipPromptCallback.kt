package com.huawei.hms.videoeditor.ui.actions

import android.util.Log
import com.solvalin.videoextract.net.ApiManager
import com.solvalin.videoextract.ui.video.VideoPlayLinksActivity
import com.umeng.analytics.MobclickAgent

/**
 * The usage-limit prompt on the link player: a watched reward ad downloads the link at once and
 * counts the ad; a review puts the extract count back under the limit.
 */
class VipPromptCallback(private val activity: VideoPlayLinksActivity) : VipPromptDialog.Listener {
    override fun onConfirm() {
        // activity both shows the ad and receives its outcome.
        RewardAdHelper.show(activity, activity, object : RewardAdHelper.Callback {
            override fun onResult(success: Boolean, msg: String?, count: Int?) {
                if (success) {
                    activity.showLoading("正在下载中...")
                    ApiManager.queryOrderbyBackground(activity.link)
                        .observe(activity, VideoPlayLinksActivity.GetVideoObserver(activity))
                    // Each counter starts from 0 when it was never written, then goes up by one.
                    PrefStore.put(PrefStore.getCount("WATCH_TV_TQ") + 1, "WATCH_TV_TQ")
                    PrefStore.put(PrefStore.getCount("AdNumber") + 1, "AdNumber")
                } else if (msg != null) {
                    // A failure without a message is not logged.
                    Log.e("===VideoPlayLinksActivity", msg)
                }
            }
        })
    }

    /**
     * Stores one less than the limit, e.g. MAX_TIMES 5 stores 4.
     */
    override fun onReview() {
        // With no stored MAX_TIMES the limit is 2, so 1 is written.
        PrefStore.put((PrefStore.getInt("MAX_TIMES") ?: 2) - 1, "VIDEO_TAG_EXTRACT")
        MobclickAgent.onEvent(activity, "EVENT_REVIEW", "EVENT_REVIEW")
    }
}
