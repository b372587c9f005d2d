package com.huawei.hms.videoeditor.ui.actions

import java.util.NoSuchElementException

/**
 * Character interval iterator with step bases
 */
private class CharRangeIterator(start: Char, end: Char, private val step: Int) : CharIterator() {
    private val end = end.code
    /**
     * Empty when the step points away from end; for example 'c' to 'a' with step 1 yields nothing.
     */
    private var hasNextValue: Boolean = if (step > 0) start <= end else start >= end
    private var next = if (hasNextValue) start.code else end.code

    override fun hasNext(): Boolean = hasNextValue

    override fun nextChar(): Char {
        val value = next
        // end is the last value returned; after it hasNext is false and another call throws
        // NoSuchElementException.
        if (value == end) {
            if (!hasNextValue) throw NoSuchElementException()
            hasNextValue = false
        } else {
            next += step
        }
        return value.toChar()
    }
}
