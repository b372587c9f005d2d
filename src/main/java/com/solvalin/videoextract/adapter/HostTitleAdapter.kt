/*
 * Renders title tabs and marks the row at selectedPosition with fake-bold text and a color_123FEE
 * background on its view; the default of -1 marks no row.
 */
package com.solvalin.videoextract.adapter

import android.content.Context
import com.huawei.hms.videoeditor.ui.actions.getBinding
import com.solvalin.videoextract.R
import com.solvalin.videoextract.base.BaseBindingQuickAdapter
import com.solvalin.videoextract.databinding.ItemHostTitleBinding

class HostTitleAdapter(mContext: Context) : BaseBindingQuickAdapter<String>(R.layout.item_host_title) {
    var selectedPosition = -1

    override fun onBindViewHolder(
        holder: BaseBindingHolder,
        position: Int,
        item: String?
    ) {
        val binding = holder.itemView.getBinding<ItemHostTitleBinding>()
        binding.tvTitle.text = item
        // Both branches reset the paint and the background, so a recycled row never keeps an old
        // selection style; callers must refresh rows after changing selectedPosition.
        if (selectedPosition == position) {
            binding.tvTitle.paint.setFakeBoldText(true)
            binding.view.setBackgroundColor(context.getColor(R.color.color_123FEE))
        } else {
            binding.tvTitle.paint.setFakeBoldText(false)
            binding.view.setBackgroundColor(context.getColor(R.color.white))
        }
    }
}
