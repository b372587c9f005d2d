/*
 * Builds a bottom-anchored, full-width list of three text rows in code, with no layout file.
 * Tapping a row closes the dialog and passes the row's position to the listener.
 */
package com.solvalin.videoextract.tools.view

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.solvalin.videoextract.R

/**
 * Offers the sort orders of the search results; a pick is reported and closes the dialog.
 */
class SortDialog(activity: Activity, private val listener: OnSortListener) : Dialog(activity, R.style.Theme_Dialog) {

    init {
        setCancelable(true)
        val density = activity.resources.displayMetrics.density
        val list = LinearLayout(activity)
        list.orientation = LinearLayout.VERTICAL
        list.setBackgroundColor(Color.WHITE)
        // The array order is the contract: positions 0, 1 and 2 are reported as the type and match
        // SORT_TIME, SORT_NAME and SORT_SIZE, so reordering the labels changes what each constant
        // means.
        val labels = arrayOf("按时间排序", "按名称排序", "按大小排序")
        labels.forEachIndexed { type, label ->
            val item = TextView(activity)
            item.text = label
            item.textSize = 16f
            item.setTextColor(0xFF333333.toInt())
            item.gravity = Gravity.CENTER
            // The 14 is in dp and is converted to pixels by the screen density; at density 3 that
            // is 42 px above and below.
            item.setPadding(0, (14 * density).toInt(), 0, (14 * density).toInt())
            item.setOnClickListener {
                // Dismissed before the callback, so the dialog is already closing when the
                // listener runs.
                dismiss()
                listener.onSort(type)
            }
            list.addView(item, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        setContentView(list)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.BOTTOM)
    }

    interface OnSortListener {
        fun onSort(type: Int)
    }

    companion object {
        const val SORT_TIME = 0
        const val SORT_NAME = 1
        const val SORT_SIZE = 2
    }
}
