package com.huawei.hms.videoeditor.ui.actions

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job

/**
 * Base for coroutines that are at once their own [Job], [Continuation] and [CoroutineScope].
 * kotlinx's AbstractCoroutine keeps the job state, the start modes and the routing of the final
 * state to [onCancelled] or [onCompleted].
 */
@OptIn(InternalCoroutinesApi::class)
internal abstract class BaseCoroutine<T>(
    parentContext: CoroutineContext,
    active: Boolean
) : AbstractCoroutine<T>(parentContext, false, active), Continuation<T>, CoroutineScope {

    /**
     * The parent Job is attached here; the super constructor is told not to.
     */
    init {
        initParentJob(parentContext[Job])
    }

    final override val coroutineContext: CoroutineContext get() = context

    override val isActive: Boolean get() = super.isActive

    protected final override fun cancellationExceptionMessage(): String = "${this::class.java.simpleName} was cancelled"

    protected override fun afterResume(state: Any?) {
        afterCompletion(state)
    }

    protected override fun onCancelled(cause: Throwable, handled: Boolean) {}

    protected override fun onCompleted(value: T) {}
}
