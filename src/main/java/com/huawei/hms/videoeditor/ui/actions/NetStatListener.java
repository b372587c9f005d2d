package com.huawei.hms.videoeditor.ui.actions;

import com.huawei.hms.network.inner.api.RequestContext;

/**
 * Listens to the network kit's request statistics.
 */
public interface NetStatListener {
    void init();

    void onStop();

    void onDestroy();

    /**
     * Receives the context of each request the network kit has finished.
     */
    void onRequestFinished(RequestContext requestContext);

    void onEvent(NetworkEvent event);
}
