package com.solvalin.videoextract.ui.huawei.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import kotlin.math.min

/**
 * Shows a still frame of the video under the crop frame, fitted the same way as CropView fits
 * the picture. The frame is set from a worker thread and drawn after a posted invalidate.
 */
class VideoCropView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    /**
     * Volatile so the UI thread sees a bitmap set from the worker thread.
     */
    @Volatile
    var frame: Bitmap? = null

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Read once into a local, so a swap during the draw cannot mix two frames.
        val bitmap = frame ?: return
        // Fit-centre. For example, a 1280x720 frame in a 640x640 view gives scale 0.5, drawn
        // 640x360 at top 140.
        val scale = min(width.toFloat() / bitmap.width, height.toFloat() / bitmap.height)
        val left = (width - bitmap.width * scale) / 2f
        val top = (height - bitmap.height * scale) / 2f
        canvas.drawBitmap(bitmap, null, RectF(left, top, left + bitmap.width * scale, top + bitmap.height * scale), null)
    }
}
