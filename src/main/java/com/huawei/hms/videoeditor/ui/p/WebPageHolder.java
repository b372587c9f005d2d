package com.huawei.hms.videoeditor.ui.p;

import android.app.Activity;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * A web page holder standing in for the AgentWeb library (not served): it keeps the page's
 * WebView (page.webView), loads pages inside it, shows page videos full screen (video) and handles back (backHandler, interceptor).
 */
public final class WebPageHolder {
    public final Page page;
    public BackEventHandler backHandler;
    public EventInterceptor interceptor;
    public FullScreenVideo video;

    public WebPageHolder(Activity activity, WebView webView) {
        this.page = new Page(webView);
        // Kept in a local so the chrome client below calls this instance; assigning another object
        // to the public video field later does not change where full-screen requests go.
        final WebVideoFullScreen video = new WebVideoFullScreen(activity, webView);
        this.video = video;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                video.onShowCustomView(view, callback);
            }

            @Override
            public void onHideCustomView() {
                video.onHideCustomView();
            }
        });
    }

    /**
     * Loads url in the page.
     */
    public final WebPageHolder go(String url) {
        // Returns this so calls can chain.
        page.webView.loadUrl(url);
        return this;
    }

    /**
     * Holds the page's WebView.
     */
    public static final class Page {
        public final WebView webView;

        Page(WebView webView) {
            this.webView = webView;
        }
    }
}
