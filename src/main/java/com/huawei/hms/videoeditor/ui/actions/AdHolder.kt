/*
 * Holds process-wide nullable references shared between callers: a TTAdNative, an Activity and a
 * Context, a CSJSplashAd, and a listener whose onDismiss is the single callback. Each starts as
 * null.
 */
package com.huawei.hms.videoeditor.ui.actions

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative

@SuppressLint("StaticFieldLeak")
object AdHolder {
    @JvmField
    var adNative: TTAdNative? = null
    @JvmField
    var activity: Activity? = null
    @JvmField
    var context: Context? = null
    @JvmField
    var splashAd: CSJSplashAd? = null
    @JvmField
    var callback: OnDismissListener? = null

    interface OnDismissListener {
        fun onDismiss()
    }
}
