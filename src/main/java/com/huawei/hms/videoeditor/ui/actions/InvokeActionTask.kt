package com.huawei.hms.videoeditor.ui.actions

class InvokeActionTask(name: String, action: () -> Unit
) : NamedRunnable(name, true) {

    @JvmField
    val action: () -> Unit = action

    /**
     * Runs the action once and returns -1, so the task is not scheduled again.
     */
    override fun runOnce(): Long {
        action.invoke()

        return -1L
    }
}
