package com.huawei.hms.videoeditor.ui.actions;

/**
 * Receives the outcome of a network task.
 */
public interface ResultListener {
    void onResult(ResponseResult result);

    /**
     * TaskRunnable passes the last exception here once every attempt has failed.
     */
    void onFailure(Throwable throwable);
}
