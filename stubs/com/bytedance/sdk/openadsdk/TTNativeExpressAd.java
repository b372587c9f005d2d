// Stand-in for the CSJ/Pangle ad SDK (com.bytedance.sdk.openadsdk, ad service, not rebuilt): an express (banner) ad.
package com.bytedance.sdk.openadsdk;

import android.view.View;

/**
 * An express ad: its view and the call that renders it.
 */
public interface TTNativeExpressAd {
    View getExpressAdView();

    void render();
}
