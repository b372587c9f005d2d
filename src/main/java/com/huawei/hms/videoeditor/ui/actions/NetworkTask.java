/*
 * A network task tied to a TaskOwner; the listener and retry count go to the base class, and
 * execute posts a TaskRunnable built with 16 and this task.
 */
package com.huawei.hms.videoeditor.ui.actions;

public final class NetworkTask extends BaseNetworkTask<RequestEvent, ResponseResult> {
    public final TaskOwner owner;

    public NetworkTask(TaskOwner owner, ResultListener resultListener, int retryCount) {
        super(resultListener, retryCount);
        this.owner = owner;
    }

    @Override
    public final void execute() {
        post(new TaskRunnable(16, this));
    }
}
