package com.huawei.hms.videoeditor.ui.p;

/**
 * Takes a back event before the page does; true when it handled the event.
 */
public interface EventInterceptor {
    /**
     * Returns false to leave the back event to the page.
     */
    boolean event();
}
