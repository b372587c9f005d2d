package com.huawei.hms.videoeditor.ui.actions

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.solvalin.videoextract.adapter.CurveSpeedItemAdapter
import com.solvalin.videoextract.bean.CloudMaterialBean

/**
 * Records a curve-speed material whose preview has loaded in the adapter's cachedMaterials;
 * returns false so Glide still sets the image.
 */
class CurveSpeedRequestListener(
    private val adapter: CurveSpeedItemAdapter,
    private val item: CloudMaterialBean
) : RequestListener<Drawable> {

    /**
     * A failed load records nothing, so the material stays out of cachedMaterials. Returning false
     * leaves failure handling to Glide.
     */
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        return false
    }

    override fun onResourceReady(
        resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean
    ): Boolean {
        // Keyed by id, so a material that loads again replaces its entry instead of adding a
        // second one.
        adapter.cachedMaterials[item.id] = item
        return false
    }
}
