/*
 * Base for a named task executed by runOnce; queue and nextExecuteNanoTime start unset as null and
 * -1.
 */
package com.huawei.hms.videoeditor.ui.actions

import okhttp3.internal.concurrent.TaskQueue

abstract class NamedRunnable(val name: String, val cancelable: Boolean) {
    var queue: TaskQueue? = null
    var nextExecuteNanoTime: Long = -1

    override fun toString() = name
    abstract fun runOnce(): Long
}
