/*
 * Draws a grey track and a blue segment between two round thumbs, and turns drags into integer
 * indices. A touch-down picks the nearer thumb, and each move maps the finger's x back to an index
 * and redraws. No callback is fired, so callers read the indices themselves.
 */
package com.solvalin.videoextract.tools.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

/**
 * Trim slider: a track with a left and a right thumb that the user drags; leftIndex and
 * rightIndex are the chosen range within 0..maxIndex.
 */
class RangeSlider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    var maxIndex = 100
    var leftIndex = 0
        private set
    /**
     * Takes maxIndex's value only at construction; changing maxIndex later moves neither thumb.
     */
    var rightIndex = maxIndex
        private set

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.LTGRAY }
    private val rangePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(0x12, 0x3F, 0xEE) }
    private val thumbRadius = 10 * resources.displayMetrics.density
    private var dragging = 0 // 0 none, 1 left thumb, 2 right thumb

    /**
     * Maps an index onto thumbRadius..width-thumbRadius so the thumbs stay inside the view. With
     * width 220, radius 10 and maxIndex 100, index 50 gives 10 + 200 * 50 / 100 = 110;
     * coerceAtLeast(1) keeps a zero maxIndex from dividing by zero.
     */
    private fun indexToX(index: Int): Float =
        thumbRadius + (width - 2 * thumbRadius) * index / maxIndex.coerceAtLeast(1)

    /**
     * Inverse of indexToX: x 110 in that view gives (100 / 200) * 100 = 50. The result is
     * truncated and clamped to 0..maxIndex, and a view narrower than two thumbs is kept from a
     * zero divisor.
     */
    private fun xToIndex(x: Float): Int =
        (((x - thumbRadius) / (width - 2 * thumbRadius).coerceAtLeast(1f)) * maxIndex).toInt().coerceIn(0, maxIndex)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centerY = height / 2f
        canvas.drawRect(thumbRadius, centerY - 2, width - thumbRadius, centerY + 2, trackPaint)
        canvas.drawRect(indexToX(leftIndex), centerY - 4, indexToX(rightIndex), centerY + 4, rangePaint)
        canvas.drawCircle(indexToX(leftIndex), centerY, thumbRadius, rangePaint)
        canvas.drawCircle(indexToX(rightIndex), centerY, thumbRadius, rangePaint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Ties, such as both thumbs on one index, go to the left thumb.
                dragging = if (abs(event.x - indexToX(leftIndex)) <= abs(event.x - indexToX(rightIndex))) 1 else 2
            }
            MotionEvent.ACTION_MOVE -> {
                val index = xToIndex(event.x)
                // Clamping against the other thumb keeps leftIndex at or below rightIndex at all
                // times.
                if (dragging == 1) leftIndex = index.coerceAtMost(rightIndex)
                if (dragging == 2) rightIndex = index.coerceAtLeast(leftIndex)
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> dragging = 0
        }
        return true
    }
}
