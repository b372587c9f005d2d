package com.huawei.hms.videoeditor.ui.actions;

/**
 * Performs the request of a network task.
 */
public interface TaskOwner {
    /**
     * Any exception counts as a failed attempt and leads to a retry.
     */
    ResponseResult request() throws Exception;
}
