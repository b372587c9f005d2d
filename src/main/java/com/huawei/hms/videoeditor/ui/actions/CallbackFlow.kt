/*
 * Builds a flow from a producer block, giving ChannelFlowBuilder the block, an empty context, the
 * BUFFERED capacity and the SUSPEND overflow policy. collectTo runs the block against the scope
 * and throws IllegalStateException if the scope can still send afterwards.
 */
package com.huawei.hms.videoeditor.ui.actions

import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope

internal class CallbackFlow<T>(
    private val block: suspend ProducerScope<T>.() -> Unit
) : ChannelFlowBuilder<T>(block, EmptyCoroutineContext, Channel.BUFFERED, BufferOverflow.SUSPEND) {
    override suspend fun collectTo(scope: ProducerScope<T>) {
        block(scope)
        // The block has to end with awaitClose, which leaves the channel closed
        if (!scope.isClosedForSend) {
            throw IllegalStateException("'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\nOtherwise, a callback/listener may leak in case of external cancellation.\nSee callbackFlow API documentation for the details.")
        }
    }
}
