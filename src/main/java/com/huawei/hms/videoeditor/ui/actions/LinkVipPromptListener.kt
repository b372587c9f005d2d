package com.huawei.hms.videoeditor.ui.actions

import com.solvalin.videoextract.ui.audio.LinkListActivity
import com.umeng.analytics.MobclickAgent

/**
 * The VIP prompt of the link history. A watched reward ad or a review each grant one more use: the count under
 * tagKey is set to MAX_TIMES - 1. After the ad the download starts at once.
 */
class LinkVipPromptListener(private val activity: LinkListActivity, private val tagKey: String) : VipPromptDialog.Listener {
    override fun onConfirm() {
        RewardAdHelper.show(activity, activity, object : RewardAdHelper.Callback {
            override fun onResult(success: Boolean, msg: String?, count: Int?) {
                if (success) {
                    // MAX_TIMES defaults to 2 when unset, so the count becomes 1. The count is
                    // set, not raised, so unused grants do not add up.
                    PrefStore.put((PrefStore.getInt("MAX_TIMES") ?: 2) - 1, tagKey)
                    PrefStore.put(PrefStore.getCount("WATCH_TV_TQ") + 1, "WATCH_TV_TQ")
                    // The download starts only after a successful ad.
                    LinkListActivity.startDownload(activity, tagKey)
                }
            }
        })
    }

    override fun onReview() {
        // A review grants the same single use but starts no download.
        PrefStore.put((PrefStore.getInt("MAX_TIMES") ?: 2) - 1, tagKey)
        MobclickAgent.onEvent(activity, "EVENT_REVIEW", "EVENT_REVIEW")
    }
}
