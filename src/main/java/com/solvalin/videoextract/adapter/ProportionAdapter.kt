/*
 * Shows aspect-ratio choices in which each row pairs its Int drawable-resource item with the
 * HVERational at the same index in proportions, so the two lists must line up by position. The row
 * at selectedPosition is marked selected and its background is switched to a gray drawable chosen
 * by its index, 0 through 7. Other rows keep their item drawable.
 */
package com.solvalin.videoextract.adapter

import android.content.Context
import com.huawei.hms.videoeditor.sdk.bean.HVERational
import com.huawei.hms.videoeditor.ui.actions.getBinding
import com.solvalin.videoextract.R
import com.solvalin.videoextract.base.BaseBindingQuickAdapter
import com.solvalin.videoextract.databinding.ProportionItemBinding

/**
 * 画面比例适配器
 */
class ProportionAdapter(
    mContext: Context,
    list: ArrayList<HVERational>
) : BaseBindingQuickAdapter<Int>(R.layout.proportion_item) {

    /**
     * This list is read by position during the bind, so it needs at least as many entries as there
     * are rows.
     */
    val proportions: List<HVERational> = list

    /**
     * 选中项下标
     */
    var selectedPosition = -1

    override fun onBindViewHolder(holder: BaseBindingHolder, position: Int, item: Int?) {
        val binding = holder.itemView.getBinding<ProportionItemBinding>()
        binding.background.setBackgroundResource(item!!)
        binding.layoutParent.isSelected = selectedPosition == position
        val rational = proportions[position]
        // Row 5 stores a decimal ratio scaled by 100; for example, num 235 and dem 100 print as
        // 2.35:1.
        if (position == 5) {
            binding.proportion.text =(rational.num / 100).toString() + "." + rational.num % 100 + ":" + rational.dem / 100
        } else {
            // Every other row prints the raw numerator and denominator; for example, 16 and 9 give
            // 16:9.
            binding.proportion.text = rational.num.toString() + ":" + rational.dem
        }
        // Each branch requires position to equal selectedPosition, so only the selected row
        // changes; a selectedPosition of -1 or above 7 matches no branch and leaves the item
        // drawable in place.
        if (position == selectedPosition && selectedPosition == 0) {
            binding.background.setBackgroundResource(R.drawable.ic_crop_original_gray)
        } else if (position == selectedPosition && selectedPosition == 1) {
            binding.background.setBackgroundResource(R.drawable.ic_crop_16_9_gray)
        } else if (position == selectedPosition && selectedPosition == 2) {
            binding.background.setBackgroundResource(R.drawable.ic_crop_9_16_gray)
        } else if (position == selectedPosition && selectedPosition == 3) {
            binding.background.setBackgroundResource(R.drawable.ic_crop_4_3_gray)
        } else if (position == selectedPosition && selectedPosition == 4) {
            binding.background.setBackgroundResource(R.drawable.ic_crop_3_4_gray)
        } else if (position == selectedPosition && selectedPosition == 5) {
            binding.background.setBackgroundResource(R.drawable.ic_crop_2151_gray)
        } else if (position == selectedPosition && selectedPosition == 6) {
            binding.background.setBackgroundResource(R.drawable.ic_crop_1_1_gray)
        } else if (position == selectedPosition && selectedPosition == 7) {
            binding.background.setBackgroundResource(R.drawable.ic_crop_custom_gray)
        }
    }
}
