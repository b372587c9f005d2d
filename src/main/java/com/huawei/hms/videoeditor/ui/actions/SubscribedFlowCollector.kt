package com.huawei.hms.videoeditor.ui.actions

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The collector of a shared flow that runs action once the subscription is in place.
 */
class SubscribedFlowCollector<T>(
    private val collector: FlowCollector<T>,
    private val action: suspend FlowCollector<T>.() -> Unit
) : FlowCollector<T> by collector {

    /**
     * Runs action on the collector. It returns the suspension marker when action suspends; the
     * continuation then comes back here with the sign bit of its label set, and the stored result
     * is returned.
     */
    @Suppress("UNCHECKED_CAST")
    internal fun onSubscription(continuation: Continuation<Any?>): Any? {
        val frame = continuation as? SubscriptionContinuation
        // A negative label marks a resumed call. Masking with Int.MAX_VALUE clears the sign bit so
        // the frame can be reused.
        if (frame != null && frame.label < 0) {
            frame.label = frame.label and Int.MAX_VALUE
            return (frame.result as Result<Any?>).getOrThrow()
        }
        // The result is COROUTINE_SUSPENDED when action suspends, otherwise action's own result.
        return action.startCoroutineUninterceptedOrReturn(collector, continuation)
    }
}

/**
 * The collector that a subscription checks its emissions through.
 */
typealias FlowSubscriber = FlowCollector<*>
