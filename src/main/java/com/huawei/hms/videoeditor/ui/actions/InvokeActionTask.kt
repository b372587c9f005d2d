package com.huawei.hms.videoeditor.ui.actions

class InvokeActionTask(name: String, action: () -> Unit
) : NamedRunnable(name, true) {

    @JvmField
    val action: () -> Unit = action

    /**
     * Runs the action once, then always returns -1 rather than a measured duration.
     */
    override fun computeDuration(): Long {
        action.invoke()

        return -1L
    }
}
