/*
 * Shows a text material as a centred white string over the preview, placed through TransformView's
 * setTransform. Setting text or reversal redraws it, and reversal adds a white frame. While
 * canClick is set, touches drag the view by changing its translation. When the finger lifts,
 * onMoved gets the new bounds and a click is performed.
 */
package com.solvalin.videoextract.ui.huawei.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import com.huawei.hms.videoeditor.sdk.bean.HVESize

/**
 * A text material over the preview. Its tag is the asset uuid (or, before the asset exists, the
 * material path). When it can be clicked it may be dragged; reversal draws the selection frame.
 */
class TextDefaultView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TransformView(context, attrs) {

    var canClick = false
    var isImage = false
    var textEditable = false
    /**
     * Redraws at once, so turning the frame on or off shows without waiting for another draw.
     */
    var reversal = false
        set(value) {
            field = value
            invalidate()
        }
    var text: String = ""
        set(value) {
            field = value
            invalidate()
        }

    /** Told when a drag ends, with the view's new bounds in layout pixels. */
    var onMoved: ((TextDefaultView, RectF) -> Unit)? = null

    /**
     * Centre alignment makes the x passed to drawText the middle of the string, not its left edge.
     */
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textSize = 40f
        textAlign = Paint.Align.CENTER
    }
    /**
     * The stroke is 3 px wide, so onDraw insets the frame by half that (1.5 px) to keep the whole
     * line inside the view.
     */
    private val framePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 3f
    }
    private var lastX = 0f
    private var lastY = 0f

    fun setParams(rect: RectF, size: HVESize?, rotation: Float) {
        setTransform(rect, size, rotation)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Puts the text's vertical middle on the view's centre. Ascent is negative, so with ascent
        // -30 and descent 8 the baseline sits 11 px below the centre.
        val baseline = height / 2f - (textPaint.descent() + textPaint.ascent()) / 2f
        canvas.drawText(text, width / 2f, baseline, textPaint)
        if (reversal) {
            canvas.drawRect(1.5f, 1.5f, width - 1.5f, height - 1.5f, framePaint)
        }
    }

    /**
     * Raw screen coordinates are used so that the view's own movement does not shift the reference
     * point between events. Returning true for every event keeps MOVE and UP coming to this view.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!canClick) {
            return super.onTouchEvent(event)
        }
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.rawX
                lastY = event.rawY
            }
            MotionEvent.ACTION_MOVE -> {
                translationX += event.rawX - lastX
                translationY += event.rawY - lastY
                lastX = event.rawX
                lastY = event.rawY
            }
            MotionEvent.ACTION_UP -> {
                // The bounds are built from the translation and the layout size only; the rotation
                // is not part of them.
                onMoved?.invoke(this, RectF(translationX, translationY, translationX + width, translationY + height))
                performClick()
            }
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()
}
