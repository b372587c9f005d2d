package com.huawei.hms.videoeditor.ui.actions

/**
 * Orders values against their own compareTo; reversed returns the natural order comparator.
 */
object ReverseOrderComparator : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int {
        // Arguments are swapped: compare(1, 2) is positive, so larger values sort first.
        return b.compareTo(a)
    }

    override fun reversed(): Comparator<Comparable<Any>> {
        return NaturalOrderComparator
    }
}
