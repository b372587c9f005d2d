/*
 * Shows each extracted image as a center-cropped bitmap with 10px rounded corners, and picks the
 * check or not-check icon from the item's select flag; a null item throws at the !! dereference.
 */
package com.solvalin.videoextract.adapter

import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.solvalin.videoextract.R
import com.solvalin.videoextract.base.BaseBindingQuickAdapter
import com.solvalin.videoextract.bean.ExtractImg

class ExtractImgAdapter : BaseBindingQuickAdapter<ExtractImg>(R.layout.item_image_extract) {
    override fun onBindViewHolder(
        holder: BaseBindingHolder,
        position: Int,
        item: ExtractImg?
    ) {
        // Views are looked up on every bind; the row layout is item_image_extract.
        val imageView = holder.itemView.findViewById<ImageView>(R.id.iv_image)
        val ivCheck = holder.itemView.findViewById<ImageView>(R.id.view_select)
        // The Glide request uses the application context, so it follows the app's lifecycle rather
        // than that of an activity or fragment; asBitmap makes the url decode to a Bitmap before
        // the transforms run.
        Glide.with(context.applicationContext)
            .asBitmap()
            .load(item!!.url)
            .apply(RequestOptions().transforms(CenterCrop(), RoundedCorners(10)))
            .into(imageView)
        // Both branches set a drawable, so a recycled row never keeps the previous item's check
        // state.
        if (item.select) {
            ivCheck.setImageDrawable(ContextCompat.getDrawable(context.applicationContext, R.mipmap.icon_extract_check))
        } else {
            ivCheck.setImageDrawable(ContextCompat.getDrawable(context.applicationContext, R.mipmap.icon_extract_not_check))
        }
    }
}
