package com.huawei.hms.videoeditor.ui.actions

import okhttp3.internal.concurrent.TaskQueue

abstract class NamedRunnable(val name: String, val daemon: Boolean) {
    var owner: TaskQueue? = null
    /**
     * Starts at -1; toString returns only name.
     */
    var timestamp: Long = -1

    override fun toString() = name
    abstract fun computeDuration(): Long
}
