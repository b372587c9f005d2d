/*
 * A lazy mapped view of another sequence. Each iterator opens a fresh source iterator and applies
 * the transformer only when next is called, so iterating twice runs the transformer twice.
 */
package com.huawei.hms.videoeditor.ui.actions

class TransformingSequence<T, R> constructor(@JvmField val sequence: Sequence<T>, @JvmField val transformer: Function1<T, R>
) : Sequence<R> {

    override fun iterator(): Iterator<R> {
        return TransformingIterator()
    }

    private inner class TransformingIterator : Iterator<R> {
        private val source: Iterator<T> = sequence.iterator()

        override fun hasNext(): Boolean {
            return source.hasNext()
        }

        override fun next(): R {
            return transformer.invoke(source.next())
        }
    }
}
