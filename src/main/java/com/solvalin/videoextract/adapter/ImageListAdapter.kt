package com.solvalin.videoextract.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.huawei.hms.videoeditor.ui.actions.ImageBitmapTarget
import com.solvalin.videoextract.R
import com.solvalin.videoextract.base.BaseBindingQuickAdapter
import com.solvalin.videoextract.bean._MediaInfo

/**
 * Loads each media url as a bitmap with a 10px corner radius into ImageBitmapTarget rather than
 * straight into the view; a null item throws.
 */
class ImageListAdapter : BaseBindingQuickAdapter<_MediaInfo>(R.layout.item_image_list) {
    override fun onBindViewHolder(
        holder: BaseBindingHolder,
        position: Int,
        item: _MediaInfo?
    ) {
        val imageView = holder.itemView.findViewById<ImageView>(R.id.iv_image)
        Glide.with(context.applicationContext)
            .asBitmap()
            .load(item!!.url)
            .apply(RequestOptions().transforms(CenterCrop(), RoundedCorners(10)))
            .into(ImageBitmapTarget(imageView))
    }
}
