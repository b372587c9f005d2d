// Stand-in for the CSJ/Pangle ad SDK (com.bytedance.sdk.openadsdk, ad service, not rebuilt): makes ad loaders.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Makes the ad loader of a screen.
 */
public class TTAdManager {
    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }
}
