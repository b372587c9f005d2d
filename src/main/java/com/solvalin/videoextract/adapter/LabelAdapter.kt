/*
 * Shows one color swatch per color int and makes the background view visible behind the swatch at
 * selectedPosition, which starts at DEFAULT_INDEX so the first color is selected at first.
 */
package com.solvalin.videoextract.adapter

import android.view.View
import com.huawei.hms.videoeditor.ui.actions.ColorTouchListener
import com.huawei.hms.videoeditor.ui.actions.getBinding
import com.solvalin.videoextract.R
import com.solvalin.videoextract.base.BaseBindingQuickAdapter
import com.solvalin.videoextract.databinding.ItemColorViewBinding

class LabelAdapter : BaseBindingQuickAdapter<Int>(R.layout.item_color_view) {
    companion object {
        const val DEFAULT_INDEX = 0
    }
    var selectedPosition = DEFAULT_INDEX
    override fun onBindViewHolder(holder: BaseBindingHolder, position: Int, item: Int?) {
        val binding = holder.itemView.getBinding<ItemColorViewBinding>()

        // The item is used directly as a color int, not as a resource id.
        binding.colorViewItemColor.setBackgroundColor(item!!)
        if (selectedPosition == position) {
            binding.bgViewItemColor.visibility = View.VISIBLE
        } else {
            binding.bgViewItemColor.visibility = View.GONE
        }

        // A new ColorTouchListener is built on every bind with this adapter and the currently
        // bound position, so a recycled row gets its new position.
        binding.colorViewItemColor.setOnTouchListener(ColorTouchListener(this, position))
    }

}
