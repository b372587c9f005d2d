package com.huawei.hms.videoeditor.ui.p;

import android.view.View;
import android.webkit.WebChromeClient;

/**
 * Shows and hides the full-screen view of a page's video.
 */
public interface FullScreenVideo {
    /**
     * Same arguments as WebChromeClient.onShowCustomView, so a chrome client can pass its call
     * straight on.
     */
    void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback);

    void onHideCustomView();

    boolean isVideoState();
}
