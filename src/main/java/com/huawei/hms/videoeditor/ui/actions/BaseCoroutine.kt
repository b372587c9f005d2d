package com.huawei.hms.videoeditor.ui.actions

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.JobSupport
import kotlinx.coroutines.handleCoroutineException
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.resumeCancellableWith
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.toState

/**
 * Base for coroutines that are at once their own [Job], [Continuation] and [CoroutineScope].
 */
internal abstract class BaseCoroutine<T>(
    parentContext: CoroutineContext,
    active: Boolean
) : JobSupport(active), Continuation<T>, CoroutineScope {

    /**
     * Initializers run in declaration order, so context is not yet assigned here and nothing
     * reached from initParentJob may read it.
     */
    init {
        initParentJob(parentContext[Job])
    }

    /**
     * Adding this puts it in place of any parent Job, so code inside sees this coroutine as its
     * Job.
     */
    final override val context: CoroutineContext = parentContext + this

    final override val coroutineContext: CoroutineContext get() = context

    override val isActive: Boolean get() = super.isActive

    protected final override fun cancellationExceptionMessage(): String = "${this::class.java.simpleName} was cancelled"

    final override fun handleOnCompletionException(exception: Throwable) {
        handleCoroutineException(context, exception)
    }

    override fun nameString(): String = super.nameString()

    /**
     * Routes the final state to [onCancelled] or [onCompleted].
     */
    @Suppress("UNCHECKED_CAST")
    protected final override fun onCompletionInternal(state: Any?) {
        // A failed or cancelled end arrives as CompletedExceptionally; any other state is the raw
        // result and is cast unchecked to T.
        if (state is CompletedExceptionally)
            onCancelled(state.cause, state.handled)
        else
            onCompleted(state as T)
    }

    protected open fun afterResume(state: Any?) {
        afterCompletion(state)
    }

    protected open fun onCancelled(cause: Throwable, handled: Boolean) {}

    protected open fun onCompleted(value: T) {}

    /**
     * Starts [block] with [receiver] as this coroutine's body, in the way the given [start] mode asks for.
     */
    fun <R> start(start: CoroutineStart, receiver: R, block: suspend R.() -> T) {
        when (start) {
            // DEFAULT dispatches through the interceptor with a cancellation check. If starting
            // throws, the coroutine is first completed with the failure and the exception is then
            // rethrown to the caller.
            CoroutineStart.DEFAULT -> try {
                block.createCoroutineUnintercepted(receiver, this).intercepted()
                    .resumeCancellableWith(Result.success(Unit), null)
            } catch (e: Throwable) {
                resumeWith(Result.failure(e))
                throw e
            }
            // LAZY does not start the body here.
            CoroutineStart.LAZY -> Unit
            // ATOMIC dispatches with no cancellation check, so the body starts even if already
            // cancelled.
            CoroutineStart.ATOMIC -> block.createCoroutineUnintercepted(receiver, this).intercepted().resume(Unit)
            CoroutineStart.UNDISPATCHED -> {
                val value = try {
                    // UNDISPATCHED runs the body on the caller's thread up to its first
                    // suspension, with the thread context swapped in and restored even if it
                    // throws.
                    val oldValue = updateThreadContext(context, null)
                    try {
                        block.startCoroutineUninterceptedOrReturn(receiver, this)
                    } finally {
                        restoreThreadContext(context, oldValue)
                    }
                } catch (e: Throwable) {
                    // Unlike DEFAULT, the failure completes the coroutine and is not rethrown.
                    resumeWith(Result.failure(e))
                    return
                }
                // COROUTINE_SUSPENDED means the body resumes later through resumeWith; any other
                // value means it finished synchronously.
                if (value !== COROUTINE_SUSPENDED) {
                    @Suppress("UNCHECKED_CAST")
                    resumeWith(Result.success(value as T))
                }
            }
        }
    }

    /**
     * Completes execution of this with coroutine with the specified result.
     */
    public final override fun resumeWith(result: Result<T>) {
        val state = makeCompletingOnce(result.toState())
        // While children are still running, completion finishes later, so afterResume is skipped
        // here.
        if (state === COMPLETING_WAITING_CHILDREN) return
        afterResume(state)
    }
}
