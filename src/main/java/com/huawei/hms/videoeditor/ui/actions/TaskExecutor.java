/*
 * Queues runnables on one shared worker thread, so they run one at a time in the order they were
 * submitted.
 */
package com.huawei.hms.videoeditor.ui.actions;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Runs background tasks one after another on a daemon thread.
 */
public final class TaskExecutor {
    public static final TaskExecutor DEFAULT = new TaskExecutor();

    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "TaskExecutor");
        // As a daemon, this worker never keeps the process alive on its own.
        thread.setDaemon(true);
        return thread;
    });

    public Future<?> submit(Runnable runnable) {
        return executor.submit(runnable);
    }

    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
