/*
 * Draws a grey bar with a red mark line and a seconds label, and moves the mark to the finger. The
 * mark uses the same unit as duration.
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

/**
 * A time bar with one cut mark: touch it to move the mark; the mark is in milliseconds of
 * duration.
 */
class VideoCutView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    var duration = 0f
    private var cutPosition = 0f
    private val barPaint = Paint().apply { color = Color.LTGRAY }
    private val markPaint = Paint().apply {
        color = Color.RED
        strokeWidth = 6f
        textSize = 32f
    }

    fun setCutPosition(position: Float) {
        cutPosition = position
        invalidate()
    }

    fun getCutPosition(): Float = cutPosition

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRect(0f, height / 3f, width.toFloat(), height * 2 / 3f, barPaint)
        if (duration > 0) {
            // Width 1000, duration 20000 and mark 5000 put the line at x 250 with the label 5.0s.
            // The duration > 0 check keeps this from dividing by zero.
            val x = width * cutPosition / duration
            canvas.drawLine(x, 0f, x, height.toFloat(), markPaint)
            canvas.drawText(String.format("%.1fs", cutPosition / 1000), 8f, 32f, markPaint)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Every action repositions the mark, whether down, move or up, and the finger's share of
        // the width is clamped to 0..1 first. The width check skips touches that arrive before
        // layout.
        if (width > 0) setCutPosition((event.x / width).coerceIn(0f, 1f) * duration)
        return true
    }
}
