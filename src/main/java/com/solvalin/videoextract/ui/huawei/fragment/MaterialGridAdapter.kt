/*
 * Binds each CloudMaterialBean to an item_edit_text_style cell, loading its previewUrl through
 * Glide or, when that is null, its localDrawableId. The owner sets selectedPosition and
 * downloadingIds and then calls a notify method; the adapter only reads them while binding.
 */
package com.solvalin.videoextract.ui.huawei.fragment

import android.content.Context
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.solvalin.videoextract.R
import com.solvalin.videoextract.bean.CloudMaterialBean
import com.solvalin.videoextract.databinding.ItemEditTextStyleBinding

/**
 * The grid of text materials (bubbles, flowers): the preview, the selected cell marked, and a
 * cell that is being fetched shown faded.
 */
class MaterialGridAdapter : BaseQuickAdapter<CloudMaterialBean, QuickViewHolder>() {
    /**
     * -1 means that no cell is marked.
     */
    var selectedPosition = -1
    /**
     * A set, so adding the same id twice keeps one entry and a single remove clears it.
     */
    val downloadingIds: MutableCollection<String> = LinkedHashSet()

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder =
        QuickViewHolder(R.layout.item_edit_text_style, parent)

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: CloudMaterialBean?) {
        val binding = ItemEditTextStyleBinding.bind(holder.itemView)
        val bean = item ?: return
        Glide.with(context).load(bean.previewUrl ?: bean.localDrawableId).placeholder(R.drawable.ic_effect_placehodler)
            .into(binding.image)
        binding.image.isSelected = selectedPosition == position
        // A cell whose id is in downloadingIds is drawn at half opacity.
        binding.image.alpha = if (downloadingIds.contains(bean.id)) 0.5f else 1f
    }
}
