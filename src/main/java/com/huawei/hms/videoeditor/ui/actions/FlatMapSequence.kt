package com.huawei.hms.videoeditor.ui.actions

internal class FlatMapSequence<T, R, E>  constructor(
    private val sequence: Sequence<T>,
    private val transformer: (T) -> R,
    private val iteratorFactory: (R) -> Iterator<E>
) : Sequence<E> {

    override fun iterator(): Iterator<E> = object : Iterator<E> {
        val iterator = sequence.iterator()
        var itemIterator: Iterator<E>? = null

        // Drops an exhausted inner iterator, then pulls outer items until one yields a non-empty
        // inner iterator; returns false only when the outer sequence runs out.
        fun advance(): Boolean {
            if (itemIterator?.hasNext() == false)
                itemIterator = null

            while (itemIterator == null) {
                if (!iterator.hasNext())
                    return false

                val nextItem = iterator.next()
                val r = transformer(nextItem)
                val innerIterator = iteratorFactory(r)
                // Empty inner iterators are skipped, so itemIterator is kept only while it has a
                // next element.
                if (innerIterator.hasNext()) {
                    itemIterator = innerIterator
                    break
                }
            }
            return true
        }
        override fun hasNext(): Boolean = advance()
        override fun next(): E {
            if (!advance())
                throw NoSuchElementException()

            return itemIterator!!.next()
        }
    }
}
