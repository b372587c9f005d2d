/*
 * Requests one reward video and shows it in activity once it has loaded, then reports through
 * Callback on the UI thread. A load error reports false with the error message and code. An empty
 * load reports false with a fixed message and no count. The reward check reports its verdict, its
 * error message and the reward amount.
 */
package com.huawei.hms.videoeditor.ui.actions

import android.app.Activity
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd

/**
 * Loads and shows one reward video; the callback learns whether the reward was granted.
 */
object RewardAdHelper {
    private const val REWARD_CODE_ID = "reward_video"

    @JvmStatic
    fun show(activity: Activity, context: Activity, callback: Callback) {
        val slot = AdSlot.Builder().setCodeId(REWARD_CODE_ID).build()
        // context is used only to create the ad loader; activity receives every UI-thread hop and
        // displays the ad.
        TTAdSdk.getAdManager().createAdNative(context).loadRewardVideoAd(slot, object : TTAdNative.RewardVideoAdListener {
            override fun onError(code: Int, message: String?) {
                activity.runOnUiThread { callback.onResult(false, message, code) }
            }

            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
                if (ad == null) {
                    activity.runOnUiThread { callback.onResult(false, "广告加载失败", null) }
                    return
                }
                ad.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {
                    // Closing the ad sends nothing to the callback; only onRewardVerify reports
                    // after the ad is shown.
                    override fun onAdClose() {}

                    override fun onRewardVerify(rewardVerify: Boolean, rewardAmount: Int, rewardName: String?, errorCode: Int, errorMsg: String?) {
                        activity.runOnUiThread { callback.onResult(rewardVerify, errorMsg, rewardAmount) }
                    }
                })
                ad.showRewardVideoAd(activity)
            }
        })
    }

    interface Callback {
        fun onResult(success: Boolean, msg: String?, count: Int?)
    }
}
