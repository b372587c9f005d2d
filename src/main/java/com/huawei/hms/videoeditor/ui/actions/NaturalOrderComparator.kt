/*
 * Orders Comparable values by their own compareTo; reversed() returns the shared
 * ReverseOrderComparator.
 */
package com.huawei.hms.videoeditor.ui.actions

object NaturalOrderComparator : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int {
        return a.compareTo(b)
    }

    override fun reversed(): Comparator<Comparable<Any>> {
        return ReverseOrderComparator
    }
}
