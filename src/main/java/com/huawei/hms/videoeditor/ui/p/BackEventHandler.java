package com.huawei.hms.videoeditor.ui.p;

import android.webkit.WebView;

/**
 * Back handling of a web page: the interceptor goes first, then the page history.
 */
public final class BackEventHandler {
    private final WebView webView;
    private final EventInterceptor interceptor;

    public BackEventHandler(WebView webView, EventInterceptor interceptor) {
        this.webView = webView;
        this.interceptor = interceptor;
    }

    /**
     * Returns true when the back event was used, false when the page has nothing to go back to.
     */
    public final boolean back() {
        // The interceptor wins even when the page could go back. A null interceptor or a null
        // webView is simply skipped.
        if (interceptor != null && interceptor.event()) {
            return true;
        }
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }
}
