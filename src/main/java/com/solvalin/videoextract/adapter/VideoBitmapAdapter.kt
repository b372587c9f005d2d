/*
 * Shows the first element of each list item as the row's image by handing it to Glide, which loads
 * it into the binding's root view; rows whose list is empty get no load request.
 */
package com.solvalin.videoextract.adapter

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.huawei.hms.videoeditor.ui.actions.ViewTagBinding
import com.solvalin.videoextract.R
import com.solvalin.videoextract.base.BaseBindingQuickAdapter
import com.solvalin.videoextract.databinding.ItemVideoBitmapBinding

class VideoBitmapAdapter : BaseBindingQuickAdapter<List<*>>(R.layout.item_video_bitmap) {
    override fun onBindViewHolder(holder: BaseBindingHolder, position: Int, item: List<*>?) {
        item as List<*>
        val binding = ViewTagBinding.getBinding(holder.itemView, ItemVideoBitmapBinding::class.java)
        // A non-empty list shows its first frame; an empty one keeps the placeholder.
        if (item.size > 0) {
            Glide.with(context).load(item[0]).into(binding.root)
        }
    }
}
