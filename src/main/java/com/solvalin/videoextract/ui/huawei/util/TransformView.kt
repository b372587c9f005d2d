package com.solvalin.videoextract.ui.huawei.util

import android.content.Context
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.huawei.hms.videoeditor.sdk.bean.HVESize

/**
 * A view laid over the preview at an asset's place: its bounds and rotation follow the asset.
 */
open class TransformView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    /** Places the view at rect (layout pixels), sized to size when it is given, turned by rotation degrees. */
    fun setTransform(rect: RectF, size: HVESize?, rotation: Float) {
        // A given size wins over the rect's size. Both are kept at 1 or more, which stays clear of
        // 0 and of the negative MATCH_PARENT and WRAP_CONTENT codes.
        val w = (size?.width ?: rect.width()).toInt().coerceAtLeast(1)
        val h = (size?.height ?: rect.height()).toInt().coerceAtLeast(1)
        val params = layoutParams ?: ViewGroup.LayoutParams(w, h)
        params.width = w
        params.height = h
        // Assigning layoutParams again requests a new layout with the new size.
        layoutParams = params
        // The place is set by translation from the view's laid-out position, not by layout
        // margins.
        translationX = rect.left
        translationY = rect.top
        this.rotation = rotation
    }
}
