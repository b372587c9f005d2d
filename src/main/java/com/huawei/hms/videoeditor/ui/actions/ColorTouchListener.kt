package com.huawei.hms.videoeditor.ui.actions

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.solvalin.videoextract.adapter.LabelAdapter

/**
 * Selects the touched colour swatch and redraws the rows. The touch is not consumed, so the row
 * click reaches the adapter's item click listener, where the host takes adapter.items[position].
 */
class ColorTouchListener(private val adapter: LabelAdapter, private val position: Int) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Only the first event of a touch changes the selection. Touching the swatch that is
        // already selected does not redraw.
        if (event.action == MotionEvent.ACTION_DOWN && adapter.selectedPosition != position) {
            adapter.selectedPosition = position
            // Every row redraws, so the swatch selected before loses its mark.
            adapter.notifyDataSetChanged()
        }
        return false
    }
}
