// Stand-in for the CSJ/Pangle ad SDK (com.bytedance.sdk.openadsdk, ad service, not rebuilt): a splash ad, never loaded here.
package com.bytedance.sdk.openadsdk;

/**
 * A splash ad.
 */
public interface CSJSplashAd {
}
