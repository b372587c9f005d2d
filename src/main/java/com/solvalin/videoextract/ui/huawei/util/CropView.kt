/*
 * Draws a crop frame over a picture and lets the user drag it. Both rects are kept in picture
 * pixels: toView scales them by scale() and centres the fitted picture in the view, and touch
 * deltas go the other way by dividing by the same scale. ACTION_DOWN picks a mode in the shared
 * CropState, ACTION_MOVE applies it through move, and ACTION_UP or ACTION_CANCEL resets the state
 * and sends a copy of the frame to the listener. Nothing is drawn or touchable until setCropRect
 * is called with a non-empty full rect.
 */
package com.solvalin.videoextract.ui.huawei.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.huawei.hms.videoeditor.ui.actions.CropState
import kotlin.math.abs
import kotlin.math.min

/**
 * The crop frame over the picture. Rects are in picture pixels; the picture (fullRect) is fitted
 * into the view. A corner drag resizes the frame, a drag inside moves it, and the listener gets
 * the new frame when the finger lifts.
 */
class CropView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    interface ICropListener {
        fun onCropChanged(cropRect: RectF)
    }

    /**
     * mode is 0 for none, 1 to 4 for the top-left, top-right, bottom-right and bottom-left
     * corners, and 5 for moving the whole frame. active tells MOVE and UP whether a drag is under
     * way. A null state turns touch handling off.
     */
    @JvmField
    var state: CropState? = CropState()

    private var listener: ICropListener? = null
    private val fullRect = RectF()
    private val cropRect = RectF()
    private var lastX = 0f
    private var lastY = 0f
    /**
     * touchSlop is in view pixels and minSize in picture pixels, so the smallest frame on screen
     * is minSize times scale().
     */
    private val touchSlop = 48f
    private val minSize = 20f

    private val dimPaint = Paint().apply { color = Color.parseColor("#99000000") }
    private val framePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 4f
    }

    fun setIcropListener(listener: ICropListener?) {
        this.listener = listener
    }

    /** Shows crop inside full; rotation (degrees) is kept for the caller and not drawn. */
    fun setCropRect(crop: RectF, full: RectF, rotation: Int) {
        fullRect.set(full)
        cropRect.set(crop)
        invalidate()
    }

    /**
     * The smaller ratio fits the whole picture: a 1080x1920 view and a 2000x1000 picture give
     * min(0.54, 1.92) = 0.54. An empty picture gives 1.
     */
    private fun scale(): Float =
        if (fullRect.isEmpty) 1f else min(width / fullRect.width(), height / fullRect.height())

    private fun toView(rect: RectF): RectF {
        val scale = scale()
        // Centring offsets: in that example left = (1080 - 1080) / 2 = 0 and top = (1920 - 540) /
        // 2 = 690, so a crop of (500, 250, 1500, 750) maps to (270, 825, 810, 1095).
        val left = (width - fullRect.width() * scale) / 2f
        val top = (height - fullRect.height() * scale) / 2f
        return RectF(left + rect.left * scale, top + rect.top * scale, left + rect.right * scale, top + rect.bottom * scale)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (fullRect.isEmpty) {
            return
        }
        val full = toView(fullRect)
        val crop = toView(cropRect)
        // Four bands dim the picture outside the frame: full width above and below it, and to its
        // left and right only between its top and bottom, so no area is dimmed twice.
        canvas.drawRect(full.left, full.top, full.right, crop.top, dimPaint)
        canvas.drawRect(full.left, crop.bottom, full.right, full.bottom, dimPaint)
        canvas.drawRect(full.left, crop.top, crop.left, crop.bottom, dimPaint)
        canvas.drawRect(crop.right, crop.top, full.right, crop.bottom, dimPaint)
        canvas.drawRect(crop, framePaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val cropState = state ?: return false
        if (fullRect.isEmpty) {
            return false
        }
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val crop = toView(cropRect)
                val x = event.x
                val y = event.y
                // Corners are tested before the inside, in a fixed order, so on a frame less than
                // two slops across the first matching corner wins.
                cropState.mode = when {
                    near(x, y, crop.left, crop.top) -> 1
                    near(x, y, crop.right, crop.top) -> 2
                    near(x, y, crop.right, crop.bottom) -> 3
                    near(x, y, crop.left, crop.bottom) -> 4
                    crop.contains(x, y) -> 5
                    else -> 0
                }
                cropState.active = cropState.mode != 0
                lastX = x
                lastY = y
                // Returning false for mode 0 leaves touches outside the frame to other views, and
                // this view then gets no later events of that gesture.
                return cropState.active
            }
            MotionEvent.ACTION_MOVE -> {
                if (!cropState.active) {
                    return false
                }
                val scale = scale()
                // Deltas are turned from view pixels into picture pixels: 54 view pixels at scale
                // 0.54 move the frame by 100.
                move(cropState.mode, (event.x - lastX) / scale, (event.y - lastY) / scale)
                lastX = event.x
                lastY = event.y
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (cropState.active) {
                    cropState.active = false
                    cropState.mode = 0
                    // A copy is sent, so the receiver cannot change this view's frame.
                    listener?.onCropChanged(RectF(cropRect))
                }
            }
        }
        return true
    }

    private fun near(x: Float, y: Float, px: Float, py: Float) = abs(x - px) < touchSlop && abs(y - py) < touchSlop

    private fun move(mode: Int, dx: Float, dy: Float) {
        when (mode) {
            // Each dragged edge is held between the picture border and the opposite edge less
            // minSize, so the frame stays inside the picture and at least 20 by 20.
            1 -> { cropRect.left = (cropRect.left + dx).coerceIn(fullRect.left, cropRect.right - minSize); cropRect.top = (cropRect.top + dy).coerceIn(fullRect.top, cropRect.bottom - minSize) }
            2 -> { cropRect.right = (cropRect.right + dx).coerceIn(cropRect.left + minSize, fullRect.right); cropRect.top = (cropRect.top + dy).coerceIn(fullRect.top, cropRect.bottom - minSize) }
            3 -> { cropRect.right = (cropRect.right + dx).coerceIn(cropRect.left + minSize, fullRect.right); cropRect.bottom = (cropRect.bottom + dy).coerceIn(cropRect.top + minSize, fullRect.bottom) }
            4 -> { cropRect.left = (cropRect.left + dx).coerceIn(fullRect.left, cropRect.right - minSize); cropRect.bottom = (cropRect.bottom + dy).coerceIn(cropRect.top + minSize, fullRect.bottom) }
            5 -> {
                // The offset is clamped as a whole so the frame keeps its size: with the picture's
                // left at 0 and the frame's left at 30, dx = -50 becomes -30.
                val offsetX = dx.coerceIn(fullRect.left - cropRect.left, fullRect.right - cropRect.right)
                val offsetY = dy.coerceIn(fullRect.top - cropRect.top, fullRect.bottom - cropRect.bottom)
                cropRect.offset(offsetX, offsetY)
            }
        }
    }
}
