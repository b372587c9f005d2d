package com.huawei.hms.videoeditor.ui.p;

import android.app.Activity;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * A web page holder standing in for the AgentWeb library (not served): it keeps the page's
 * WebView (b.j), loads pages inside it, shows page videos full screen (m) and handles back (e, q).
 */
public final class g1 {
    public final a b;
    public sj1 e;
    public un q;
    public sx m;

    public g1(Activity activity, WebView webView) {
        this.b = new a(webView);
        final h91 video = new h91(activity, webView);
        this.m = video;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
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
    public final g1 go(String url) {
        b.j.loadUrl(url);
        return this;
    }

    /**
     * Holds the page's WebView.
     */
    public static final class a {
        public final WebView j;

        a(WebView webView) {
            this.j = webView;
        }
    }
}
