// Stand-in for the CSJ/Pangle ad SDK (com.bytedance.sdk.openadsdk, ad service, not rebuilt): loads ads; none is ever filled.
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

/**
 * Loads ads. Every request answers "no ad" on the main thread, except a reward video that a
 * test granted through TTAdSdk.setRewardGrantedForTest.
 */
public class TTAdNative {
    public static final int NO_AD = 20001;
    private final Handler main = new Handler(Looper.getMainLooper());

    TTAdNative() {
    }

    public void loadBannerExpressAd(AdSlot slot, final NativeExpressAdListener listener) {
        // Never fills a banner, unlike the SDK, which requests one.
        main.post(() -> listener.onError(NO_AD, "no ad"));
    }

    public void loadRewardVideoAd(AdSlot slot, final RewardVideoAdListener listener) {
        if (TTAdSdk.rewardGrantedForTest) {
            TTAdSdk.rewardGrantedForTest = false;
            main.post(() -> listener.onRewardVideoAdLoad(new TTRewardVideoAd()));
        } else {
            main.post(() -> listener.onError(NO_AD, "no ad"));
        }
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);
    }
}
