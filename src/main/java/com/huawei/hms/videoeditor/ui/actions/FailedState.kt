package com.huawei.hms.videoeditor.ui.actions

/**
 * The state of a task that ended with an exception.
 */
open class FailedState(@JvmField val cause: Throwable) {
    /**
     * The cause's own text goes inside the brackets, as in FailedState[java.io.IOException].
     */
    override fun toString(): String = "FailedState[$cause]"
}
