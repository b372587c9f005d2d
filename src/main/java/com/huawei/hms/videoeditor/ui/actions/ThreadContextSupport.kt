package com.huawei.hms.videoeditor.ui.actions

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

/**
 * Installs and restores the thread context elements of a coroutine context around a resume.
 */
object ThreadContextSupport {
    /**
     * Marker for "nothing installed". restoreThreadContext compares it by identity.
     */
    @JvmField
    val unchanged = Any()

    /**
     * Installs every thread context element of context on the current thread and returns their
     * old states, or unchanged when there is none (a count of 0 skips the lookup).
     */
    @Suppress("UNCHECKED_CAST")
    fun updateThreadContext(context: CoroutineContext, countOrElement: Any?): Any? {
        // A count of 0 means the context has no thread context elements.
        if (countOrElement == 0) return unchanged
        val oldStates = ArrayList<Pair<ThreadContextElement<Any?>, Any?>>()
        // Elements are installed in fold order. Each old state is kept next to its element so it
        // can be restored.
        context.fold(Unit) { _, element ->
            if (element is ThreadContextElement<*>) {
                val contextElement = element as ThreadContextElement<Any?>
                oldStates.add(contextElement to contextElement.updateThreadContext(context))
            }
        }
        // Returns unchanged instead of an empty list, so restore can return early.
        return if (oldStates.isEmpty()) unchanged else oldStates
    }

    /**
     * Puts back the states that updateThreadContext returned, the last installed first.
     */
    @Suppress("UNCHECKED_CAST")
    fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
        // oldState must be exactly what updateThreadContext returned for this context.
        if (oldState === unchanged) return
        // Reversed, so a later element is restored first and nested changes are undone in turn.
        for ((element, state) in (oldState as List<Pair<ThreadContextElement<Any?>, Any?>>).asReversed()) {
            element.restoreThreadContext(context, state)
        }
    }
}

/**
 * A frame of an undispatched coroutine that keeps the thread context to restore when it completes.
 */
interface SavedContextHolder {
    fun saveThreadContext(context: CoroutineContext, oldValue: Any?)

    /**
     * Returns true when the thread context must be restored now.
     */
    fun clearThreadContext(): Boolean
}

object UndispatchedSupport {
    /**
     * Finds the first frame up the continuation's call chain that keeps a saved context, hands it
     * the context to restore and returns it; null when there is none.
     */
    fun updateUndispatchedCompletion(continuation: Continuation<*>, context: CoroutineContext, oldValue: Any?): SavedContextHolder? {
        var frame = continuation as? CoroutineStackFrame
        while (frame != null) {
            if (frame is SavedContextHolder) {
                frame.saveThreadContext(context, oldValue)
                return frame
            }
            // Walks out through the callers until a holder is found or the chain ends.
            frame = frame.callerFrame
        }
        return null
    }
}
