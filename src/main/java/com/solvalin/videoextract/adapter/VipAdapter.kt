/*
 * Binds Price items into item_vip cards. Each card shows the name, the current amount, the
 * discount text and a struck-through original price, and its background swaps between the selected
 * and normal shapes by item.select.
 */
package com.solvalin.videoextract.adapter

import android.content.Context
import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView
import com.huawei.hms.videoeditor.ui.actions.ViewTagBinding
import com.solvalin.videoextract.R
import com.solvalin.videoextract.base.BaseBindingQuickAdapter
import com.solvalin.videoextract.bean.Price
import com.solvalin.videoextract.databinding.ItemVipBinding

class VipAdapter(mContext: Context) : BaseBindingQuickAdapter<Price>(R.layout.item_vip) {
    val mContext: Context = mContext
    override fun onBindViewHolder(holder: BaseBindingHolder, position: Int, item: Price?) {
        item as Price
        val binding = ViewTagBinding.getBinding(holder.itemView, ItemVipBinding::class.java)
        binding.viewTopName.text = item.name
        // amount is divided by 100 as a Float, so 1990 shows as "￥19.9元"; originalPrice below is
        // printed as stored, without that division.
        binding.viewTopMoney.text = "￥${item.amount.toFloat() / 100}元"
        binding.viewTopDiscount.text = item.discountDesc
        binding.viewTopOriginalPrice.text = "￥${item.originalPrice}元"
        // Strike-through is added to the paint's other flags, such as anti-aliasing.
        binding.viewTopOriginalPrice.paint.flags = binding.viewTopOriginalPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        if (item.select) {
            binding.viewTop.background = mContext.getDrawable(R.drawable.bg_shape_vip_selected)
        } else {
            binding.viewTop.background = mContext.getDrawable(R.drawable.bg_shape_vip_normal)
        }
    }
}
