package com.solvalin.videoextract.ui.huawei.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.huawei.hms.videoeditor.sdk.bean.HVESpeedCurvePoint
import kotlin.math.log10
import kotlin.math.pow

/**
 * Draws a speed curve (x: position in the clip, y: speed from 0.1x to 10x on a log scale) and
 * lets a point be dragged up or down. touchPoints are the points' screen positions of the last
 * drawing, used to find the point under the finger.
 */
class CustomCurveSpeedView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    /**
     * When this is null, only the 1x line is drawn and touches are refused.
     */
    @JvmField
    var points: MutableList<HVESpeedCurvePoint>? = null

    /**
     * Rebuilt on every draw in the same order as points, so an index here is an index into points.
     * A touch before the first draw finds nothing.
     */
    @JvmField
    val touchPoints: MutableList<PointF> = ArrayList()

    /** Told when a drag has changed a point's speed. */
    var onPointsChanged: (() -> Unit)? = null

    private var dragIndex = -1
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#FF5C5C")
        style = Paint.Style.STROKE
        strokeWidth = 4f
    }
    private val pointPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val axisPaint = Paint().apply { color = Color.GRAY }
    private val padding = 24f

    private fun yOf(speed: Float): Float {
        // log10 of a speed clamped to 0.1..10 gives -1..1, which maps to a level of 0..1. 1x sits
        // at the middle height and 10x at the top padding.
        val level = (log10(speed.coerceIn(0.1f, 10f).toDouble()).toFloat() + 1f) / 2f
        return padding + (height - 2 * padding) * (1f - level)
    }

    private fun speedOf(y: Float): Float {
        // The inverse of yOf, with y clamped to the drawing area. The top gives 10x, the middle 1x
        // and the bottom 0.1x.
        val level = 1f - ((y - padding) / (height - 2 * padding)).coerceIn(0f, 1f)
        return 10.0.pow((level * 2f - 1f).toDouble()).toFloat()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawLine(padding, yOf(1f), width - padding, yOf(1f), axisPaint)
        val list = points ?: return
        touchPoints.clear()
        val path = Path()
        list.forEachIndexed { i, point ->
            val x = padding + (width - 2 * padding) * point.timeFactor
            val y = yOf(point.speed)
            touchPoints.add(PointF(x, y))
            if (i == 0) path.moveTo(x, y) else path.lineTo(x, y)
        }
        canvas.drawPath(path, linePaint)
        touchPoints.forEach { canvas.drawCircle(it.x, it.y, 12f, pointPaint) }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val list = points ?: return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // A 48-pixel hit box. When points overlap, the first one in the list wins.
                dragIndex = touchPoints.indexOfFirst { kotlin.math.abs(it.x - event.x) < 48f && kotlin.math.abs(it.y - event.y) < 48f }
                return dragIndex >= 0
            }
            MotionEvent.ACTION_MOVE -> {
                // The index check covers a list that was replaced or shrank since the finger went
                // down.
                if (dragIndex in list.indices) {
                    // A new point object, so lists that share the old ones (the original curve) keep them.
                    list[dragIndex] = HVESpeedCurvePoint(list[dragIndex].timeFactor, speedOf(event.y))
                    invalidate()
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Listeners are told only after a drag that started on a point. Only the speed
                // changes; timeFactor is kept.
                if (dragIndex >= 0) {
                    dragIndex = -1
                    onPointsChanged?.invoke()
                }
            }
        }
        return true
    }
}
