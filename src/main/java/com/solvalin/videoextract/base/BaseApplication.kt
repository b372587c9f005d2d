package com.solvalin.videoextract.base

import android.app.Application
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.mmkv.MMKV

/**
 * The app: opens the key-value store and registers the WeChat API used for payment.
 */
class BaseApplication : Application() {
    var wxApi: IWXAPI? = null

    override fun onCreate() {
        super.onCreate()
        // Set first, so getInstance returns null only before this runs.
        instance = this
        // The store is initialized here, before any screen can read from it.
        MMKV.initialize(this)
        wxApi = WXAPIFactory.createWXAPI(this, WX_APP_ID, true)
        // The API was created on the line above, so !! cannot fail here.
        wxApi!!.registerApp(WX_APP_ID)
    }

    companion object {
        /** The WeChat open-platform app id that pay requests carry. */
        const val WX_APP_ID = "wx_videoextract"

        private var instance: BaseApplication? = null

        @JvmStatic
        fun getInstance(): BaseApplication? = instance
    }
}
