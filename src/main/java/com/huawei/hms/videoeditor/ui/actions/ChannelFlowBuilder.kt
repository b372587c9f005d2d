package com.huawei.hms.videoeditor.ui.actions

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn

/**
 * A flow whose values [block] sends into a channel of the given [capacity] and overflow policy,
 * run in [context]. Subclasses may wrap the run of the block in [collectTo].
 */
open class ChannelFlowBuilder<T>(
    private val block: suspend ProducerScope<T>.() -> Unit,
    private val context: CoroutineContext,
    private val capacity: Int,
    private val onBufferOverflow: BufferOverflow
) : Flow<T> {

    /**
     * Override to wrap the block; calling super runs it once in the producer scope.
     */
    protected open suspend fun collectTo(scope: ProducerScope<T>) {
        block(scope)
    }

    override suspend fun collect(collector: FlowCollector<T>) {
        // Each collect builds a new channel flow, so the block runs again for every collector.
        // flowOn moves the block into context, while the collector stays in its own.
        channelFlow<T> { collectTo(this) }
            .buffer(capacity, onBufferOverflow)
            .flowOn(context)
            .collect(collector)
    }
}
