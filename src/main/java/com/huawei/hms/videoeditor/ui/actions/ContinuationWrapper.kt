package com.huawei.hms.videoeditor.ui.actions

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.Continuation

/**
 * Wraps a continuation for dispatching; countOrElement counts the thread context elements
 * of its context, which are installed around each resume.
 */
class ContinuationWrapper<T>(@JvmField val continuation: Continuation<T>) : Continuation<T> by continuation {
    /**
     * 0 when the context holds no thread context element; two elements give 2.
     */
    @JvmField
    val countOrElement: Any? = continuation.context.fold(0) { count, element ->
        if (element is ThreadContextElement<*>) count + 1 else count
    }
}
