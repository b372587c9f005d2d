package com.huawei.hms.videoeditor.ui.actions

import android.graphics.drawable.Drawable
import android.util.Log
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Logs a failed filter preview load; both callbacks return false so Glide shows the
 * placeholder or the image itself.
 */
class FilterRequestListener : RequestListener<Drawable> {

    /**
     * Returning false lets Glide go on to its error handling. e may be null.
     */
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        Log.e("FilterRequestListener", "preview load failed: $model", e)
        return false
    }

    override fun onResourceReady(
        resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean
    ): Boolean = false
}
