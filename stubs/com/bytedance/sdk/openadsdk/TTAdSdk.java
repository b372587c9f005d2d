// Stand-in for the CSJ/Pangle ad SDK (com.bytedance.sdk.openadsdk, ad service, not rebuilt): the SDK entry.
package com.bytedance.sdk.openadsdk;

/**
 * The ad SDK entry. No ad is ever filled; only a test may grant the next reward video.
 */
public final class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();
    static volatile boolean rewardGrantedForTest;

    private TTAdSdk() {
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }

    /**
     * For tests only: when true, the next reward video loads and grants its reward once shown.
     */
    public static void setRewardGrantedForTest(boolean granted) {
        rewardGrantedForTest = granted;
    }
}
