package com.huawei.hms.videoeditor.ui.actions;

/**
 * Runs one of several small tasks picked by kind; the tree builds only (16, NetworkTask), which
 * performs the task's request, trying again up to retryCount times, and reports the outcome.
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // target must be a NetworkTask whatever kind is, or the cast throws.
        NetworkTask task = (NetworkTask) target;
        Throwable lastFailure = null;
        // retryCount 2 allows up to 3 attempts, and 0 allows exactly one.
        for (int attempt = 0; attempt <= task.retryCount; attempt++) {
            try {
                task.resultListener.onResult(task.owner.request());
                // An exception thrown by onResult also counts as a failed attempt.
                return;
            } catch (Exception e) {
                lastFailure = e;
            }
        }
        task.resultListener.onFailure(lastFailure);
    }
}
