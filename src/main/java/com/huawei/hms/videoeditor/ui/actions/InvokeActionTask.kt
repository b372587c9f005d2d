package com.huawei.hms.videoeditor.ui.actions

class InvokeActionTask(name: String, action: TaskActions.RunAction
) : NamedRunnable(name, true) {

    @JvmField
    val action: Callback<Unit> = action

    /**
     * Runs the action once, then always returns -1 rather than a measured duration.
     */
    override fun computeDuration(): Long {
        action.invoke()

        return -1L
    }
}
