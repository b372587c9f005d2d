// Stand-in for the CSJ/Pangle ad SDK (com.bytedance.sdk.openadsdk, ad service, not rebuilt): a reward video, only ever loaded when a test granted it.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

/**
 * A reward video granted by a test: showing it reports the verified reward, then the close.
 */
public class TTRewardVideoAd {
    private RewardAdInteractionListener listener;

    TTRewardVideoAd() {
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        if (listener != null) {
            listener.onRewardVerify(true, 1, "reward", 0, null);
            listener.onAdClose();
        }
    }

    public interface RewardAdInteractionListener {
        void onAdClose();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);
    }
}
