/*
 * Shows a web page's full-screen video over the whole window and takes it down again. The page's
 * chrome client calls onShowCustomView and onHideCustomView, and customView and callback hold the
 * one shown view between those calls. isVideoState and event read that same state, so an
 * intercepted event closes the video first.
 */
package com.huawei.hms.videoeditor.ui.p;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

/**
 * Full-screen video of a web page: the video view covers the window while it plays full screen,
 * and a back event leaves full screen first.
 */
public final class WebVideoFullScreen implements FullScreenVideo, EventInterceptor {
    private final Activity activity;
    private final WebView webView;
    private View customView;
    private WebChromeClient.CustomViewCallback callback;

    public WebVideoFullScreen(Activity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    @Override
    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // Only one video view is shown at a time: a second request is declined at once by telling
        // its own callback that the view is hidden.
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        customView = view;
        this.callback = callback;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // The page stays hidden while the video covers the window; onHideCustomView makes it
        // visible again.
        webView.setVisibility(View.GONE);
    }

    @Override
    public void onHideCustomView() {
        if (customView == null) {
            return;
        }
        ((ViewGroup) activity.getWindow().getDecorView()).removeView(customView);
        customView = null;
        webView.setVisibility(View.VISIBLE);
        if (callback != null) {
            callback.onCustomViewHidden();
            callback = null;
        }
    }

    @Override
    public boolean isVideoState() {
        return customView != null;
    }

    @Override
    public boolean event() {
        // Returns true only when a full-screen video was closed, which tells the caller the event
        // was used up.
        if (isVideoState()) {
            onHideCustomView();
            return true;
        }
        return false;
    }
}
