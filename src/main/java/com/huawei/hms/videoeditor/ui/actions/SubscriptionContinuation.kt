/*
 * Holds the suspension state of SubscribedFlowCollector.onSubscription. When resumed,
 * invokeSuspend stores the result, sets the sign bit of label and calls onSubscription again with
 * this object. label, flow and subscriber are fields that onSubscription can read and write
 * between resumptions.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.huawei.hms.videoeditor.ui.actions

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

@DebugMetadata(c = "kotlinx.coroutines.flow.SubscribedFlowCollector", f = "Share.kt", l = [419, 423], m = "onSubscription")
internal class SubscriptionContinuation(
    val owner: SubscribedFlowCollector<Any?>,
    continuation: Continuation<in SubscriptionContinuation>
) : ContinuationImpl(@Suppress("UNCHECKED_CAST") (continuation as Continuation<Any?>)) {
    var result: Any? = null
    var label: Int = 0
    var flow: SubscribedFlowCollector<*>? = null
    var subscriber: FlowSubscriber? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.onSubscription(this)
    }
}
