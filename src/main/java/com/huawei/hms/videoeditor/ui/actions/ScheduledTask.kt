package com.huawei.hms.videoeditor.ui.actions

/**
 * A task run by a scheduler; taskContext is told when the task has finished.
 */
abstract class ScheduledTask : Runnable {
    /**
     * Defaults to NONE, a handle that does nothing, so the field is never null.
     */
    @JvmField
    var taskContext: TaskHandle = TaskHandle.NONE
}

/**
 * Told by a task when it has finished running.
 */
fun interface TaskHandle {
    fun afterTask()

    companion object {
        @JvmField
        val NONE = TaskHandle {}
    }
}
