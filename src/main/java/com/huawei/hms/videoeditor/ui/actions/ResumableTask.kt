/*
 * Resumes a suspended continuation as a scheduled task. run unwraps the delegate as a
 * ContinuationWrapper and installs its thread context. It then takes the state from the subclass
 * and resumes the inner continuation with one of three outcomes: the state's failure, a
 * cancellation from an inactive Job, or the successful value. Any throwable from this machinery,
 * and any from taskContext.afterTask, is reported together as a CoroutineFatalError.
 */
@file:OptIn(InternalCoroutinesApi::class)

package com.huawei.hms.videoeditor.ui.actions

import java.util.concurrent.CancellationException
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.handleCoroutineException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Only resumeMode 1 or 2 makes run look up the context's Job and check for cancellation. Any other
 * value skips that check.
 */
public abstract class ResumableTask<in T>(@JvmField
public var resumeMode: Int) : ScheduledTask() {

    public open fun cancelCompletedResult(state: Any?, cause: CancellationException?) {}
    public abstract fun getDelegate(): Continuation<T>
    public abstract fun takeState() : Any?

    @Suppress("UNCHECKED_CAST")
    public open fun <T> getSuccessfulResult(state: Any?) : T = state as T
    /**
     * A state counts as failed only if it is a FailedState. Any other value, null included, gives
     * null and is treated as success.
     */
    public open fun getExceptionalResult(state: Any?): Throwable? = (state as? FailedState)?.cause

    public fun handleFatalException(exception: Throwable?, finallyException: Throwable?) {
        if (exception == null && finallyException == null) return
        // When both exist, finallyException is attached to exception as suppressed, and exception
        // becomes the reported cause.
        if (exception !== null && finallyException !== null) {
            exception.addSuppressed(finallyException)
        }
        val cause = exception ?: finallyException
        val reason = "Fatal exception in coroutines machinery for $this. " +
                "Please read KDoc to 'handleFatalException' method and report this incident to maintainers"
        CoroutineFatalError(reason, cause!!).let {
            handleCoroutineException(getDelegate().context, it)
        }
    }

    final override fun run() {
        var fatalException: Throwable? = null
        try {
            @Suppress("UNCHECKED_CAST")
            val delegate = getDelegate() as ContinuationWrapper<T>
            val context = delegate.continuation.context
            val oldValue = ThreadContextSupport.updateThreadContext(context, delegate.countOrElement)
            // The undispatched-completion record lets the finally block below decide whether
            // restoring the thread context is still this task's job.
            val undispatchedCompletion = if (oldValue !== ThreadContextSupport.unchanged) {
                UndispatchedSupport.updateUndispatchedCompletion(delegate.continuation, context, oldValue)
            } else {
                null
            }
            try {
                val continuation = delegate.continuation
                val ctx = continuation.context
                val state = takeState() // NOTE: Must take state in any case, even if cancelled.
                val exception = getExceptionalResult(state)
                /*
                 * If the continuation was resumed with an exception, it takes precedence over cancellation.
                 */
                val job = if (exception == null &&
                        (resumeMode == 1 || resumeMode == 2)) {
                    ctx[Job]
                } else {
                    null
                }
                // Example: resumeMode 1, no failure in the state, Job already cancelled. The state
                // goes to cancelCompletedResult, and the continuation resumes with the Job's
                // cancellation exception instead of the value.
                if (job != null && !job.isActive) {
                    val cause = job.getCancellationException()
                    cancelCompletedResult(state, cause)
                    continuation.resumeWithException(cause)
                } else {
                    if (exception != null) {
                        continuation.resumeWithException(exception)
                    } else {
                        continuation.resume(getSuccessfulResult(state))
                    }
                }
            } finally {
                // Restore the thread context
                if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                    ThreadContextSupport.restoreThreadContext(context, oldValue)
                }
            }
        } catch (e: Throwable) {
            fatalException = e
        } finally {
            // afterTask always runs; its failure is combined with any earlier one before
            // reporting.
            val result = runCatching { taskContext.afterTask() }
            handleFatalException(fatalException, result.exceptionOrNull())
        }
    }
}
