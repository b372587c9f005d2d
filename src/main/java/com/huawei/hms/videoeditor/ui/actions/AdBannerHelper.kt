/*
 * Requests one express banner from the ad SDK and loads its view into the container, or empties
 * the container on error. The ad is sized to the screen width. The context supplies the screen
 * metrics and the ad loader, while activity only posts the view changes to the UI thread.
 */
package com.huawei.hms.videoeditor.ui.actions

import android.app.Activity
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd

/**
 * Loads one banner ad and puts its view into the container.
 */
object AdBannerHelper {
    private const val BANNER_CODE_ID = "banner"

    @JvmStatic
    fun showBanner(activity: Activity, context: Activity, container: ViewGroup) {
        // Pixels divided by density gives the width in dp; a 360 dp screen asks for a 360 × 56.25
        // dp banner.
        val width = context.resources.displayMetrics.widthPixels / context.resources.displayMetrics.density
        val slot = AdSlot.Builder()
            .setCodeId(BANNER_CODE_ID)
            .setExpressViewAcceptedSize(width, width / 6.4f)
            .build()
        TTAdSdk.getAdManager().createAdNative(context).loadBannerExpressAd(slot, object : TTAdNative.NativeExpressAdListener {
            override fun onError(code: Int, message: String?) {
                activity.runOnUiThread { container.removeAllViews() }
            }

            override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?) {
                // Only the first ad is used; a null or empty list leaves the container as it was.
                val ad = ads?.firstOrNull() ?: return
                activity.runOnUiThread {
                    container.removeAllViews()
                    ad.getExpressAdView()?.let { container.addView(it) }
                    ad.render()
                }
            }
        })
    }
}
