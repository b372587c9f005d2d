package com.huawei.hms.videoeditor.ui.actions;

/**
 * A network request task that may be tried again retryCount times; results go to the listener.
 */
public abstract class BaseNetworkTask<Req, Resp> {
    public final ResultListener resultListener;
    public final int retryCount;

    public BaseNetworkTask(ResultListener resultListener, int retryCount) {
        this.resultListener = resultListener;
        this.retryCount = retryCount;
    }

    /**
     * Subclasses start the request here and report through resultListener.
     */
    public abstract void execute();

    /**
     * Runs the runnable on the background executor.
     */
    public void post(Runnable runnable) {
        // Work handed to post() leaves the calling thread.
        TaskExecutor.DEFAULT.execute(runnable);
    }
}
