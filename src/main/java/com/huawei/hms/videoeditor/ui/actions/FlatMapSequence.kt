/*
 * Lazy flat-map sequence that passes each source element through transformer and then
 * iteratorFactory, draining the resulting iterators in order.
 */
package com.huawei.hms.videoeditor.ui.actions

internal class FlatMapSequence<T, R, E>  constructor(
    private val sequence: Sequence<T>,
    private val transformer: (T) -> R,
    private val iteratorFactory: (R) -> Iterator<E>
) : Sequence<E> {

    override fun iterator(): Iterator<E> = object : Iterator<E> {
        val iterator = sequence.iterator()
        var itemIterator: Iterator<E>? = null

        // Moves to the next non-empty inner iterator and returns false only when the source is
        // exhausted. Because hasNext and next both call it, repeated hasNext calls never skip
        // items.
        fun ensureItemIterator(): Boolean {
            if (itemIterator?.hasNext() == false)
                itemIterator = null

            while (itemIterator == null) {
                if (!iterator.hasNext())
                    return false

                val element = iterator.next()
                val transformed = transformer(element)
                val nextItemIterator = iteratorFactory(transformed)
                // Example: with source [a, b], where a yields an empty iterator and b yields [1,
                // 2], a is skipped here and the output is 1, 2.
                if (nextItemIterator.hasNext()) {
                    itemIterator = nextItemIterator
                    break
                }
            }
            return true
        }
        override fun hasNext(): Boolean = ensureItemIterator()
        override fun next(): E {
            if (!ensureItemIterator())
                throw NoSuchElementException()

            return itemIterator!!.next()
        }
    }
}
