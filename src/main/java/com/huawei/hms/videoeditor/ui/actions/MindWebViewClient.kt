package com.huawei.hms.videoeditor.ui.actions

import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import com.solvalin.videoextract.ui.MindActivity

class MindWebViewClient(private val activity: MindActivity
) : WebViewClient() {

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler, error: SslError?) {
        // Pages with certificate errors are never loaded; the request is cancelled.
        handler.cancel()
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        activity.binding.toolbar.title = view?.title
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        // App-launch links are parsed as intent URIs and handed to another app.
        if (url != null && url.contains("platformapi/startApp")) {
            try {
                val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                intent.addCategory("android.intent.category.BROWSABLE")
                // With no component or selector set, the system resolves the target by the
                // intent's other fields.
                intent.component = null
                intent.selector = null
                activity.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // True: the other app takes the link, and the WebView does not load it itself.
            return true
        } else if (url!!.startsWith("weixin://wap/pay?")) {
            activity.apply {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
            // True: the WebView does not load the pay link itself.
            return true
        }
        return false
    }
}
