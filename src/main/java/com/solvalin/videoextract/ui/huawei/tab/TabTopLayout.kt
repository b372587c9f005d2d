/*
 * Fills a horizontal LinearLayout with one TextView per title, each with width 0 and weight 1 so
 * they share the width equally. A click colours that tab and reports its index to the listener.
 */
package com.solvalin.videoextract.ui.huawei.tab

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The tab strip over the text-edit panels: one equal-width title per tab, the selected one
 * highlighted, and a listener told of each selection.
 */
class TabTopLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private var listener: ((Int) -> Unit)? = null

    init {
        orientation = HORIZONTAL
    }

    fun setTabs(titles: List<String>, onSelected: (Int) -> Unit) {
        removeAllViews()
        // Stored before the tabs are built so that the select(0) below already reaches the new
        // listener.
        listener = onSelected
        titles.forEachIndexed { index, title ->
            val tab = TextView(context)
            tab.text = title
            tab.gravity = Gravity.CENTER
            tab.setOnClickListener { select(index) }
            addView(tab, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        }
        // With no titles nothing is selected and the listener is not called.
        if (titles.isNotEmpty()) {
            select(0)
        }
    }

    private fun select(index: Int) {
        // Every child is cast to TextView, which holds because setTabs removes all views and adds
        // only TextViews.
        for (i in 0 until childCount) {
            (getChildAt(i) as TextView).setTextColor(if (i == index) Color.parseColor("#FF5C5C") else Color.GRAY)
        }
        listener?.invoke(index)
    }
}
