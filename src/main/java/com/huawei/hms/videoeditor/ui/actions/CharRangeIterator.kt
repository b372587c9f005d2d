package com.huawei.hms.videoeditor.ui.actions

import java.util.NoSuchElementException

/**
 * Character interval iterator with step bases
 */
private class CharRangeIterator(first: Char, last: Char, private val step: Int) : CharIterator() {
    private val finalElement = last.code
    /**
     * Empty when the step points away from last; for example 'c' to 'a' with step 1 yields nothing.
     */
    private var hasNext: Boolean = if (step > 0) first <= last else first >= last
    private var next = if (hasNext) first.code else last.code

    override fun hasNext(): Boolean = hasNext

    override fun nextChar(): Char {
        val value = next
        // finalElement is the last value returned; after it hasNext is false and another call throws
        // NoSuchElementException.
        if (value == finalElement) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        } else {
            next += step
        }
        return value.toChar()
    }
}
