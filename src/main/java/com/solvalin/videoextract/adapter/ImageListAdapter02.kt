/*
 * Shows a list of in-memory Bitmaps, passing each one through Glide for center-crop and 10px
 * rounded corners, and into ImageBitmapTarget rather than straight into the view.
 */
package com.solvalin.videoextract.adapter

import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.huawei.hms.videoeditor.ui.actions.ImageBitmapTarget
import com.solvalin.videoextract.R
import com.solvalin.videoextract.base.BaseBindingQuickAdapter

class ImageListAdapter02 : BaseBindingQuickAdapter<Bitmap>(R.layout.item_image_list) {
    override fun onBindViewHolder(holder: BaseBindingHolder, position: Int, item: Bitmap?) {
        val imageView = holder.itemView.findViewById<ImageView>(R.id.iv_image)
        // Unlike the url-based adapters, there is no !! here, so a null item is passed to Glide's
        // load as it is.
        Glide.with(context.applicationContext)
            .asBitmap()
            .load(item)
            .apply(RequestOptions().transforms(CenterCrop(), RoundedCorners(10)))
            .into(ImageBitmapTarget(imageView))
    }

}
