package com.huawei.hms.videoeditor.ui.p;

import android.webkit.WebView;

/**
 * Back handling of a web page: the interceptor goes first, then the page history.
 */
public final class sj1 {
    private final WebView a;
    private final un b;

    public sj1(WebView webView, un interceptor) {
        this.a = webView;
        this.b = interceptor;
    }

    /**
     * Returns true when the back event was used, false when the page has nothing to go back to.
     */
    public final boolean g() {
        if (b != null && b.event()) {
            return true;
        }
        if (a != null && a.canGoBack()) {
            a.goBack();
            return true;
        }
        return false;
    }
}
