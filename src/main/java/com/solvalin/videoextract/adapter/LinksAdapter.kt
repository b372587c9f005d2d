/*
 * Lists saved links, showing each url, a yyyy-MM-dd date built from its time field, and a bold
 * 1-based number; for a null item the time text is set to null.
 */
package com.solvalin.videoextract.adapter

import com.huawei.hms.videoeditor.ui.actions.getBinding
import com.solvalin.videoextract.R
import com.solvalin.videoextract.base.BaseBindingQuickAdapter
import com.solvalin.videoextract.bean.LinksBean
import com.solvalin.videoextract.databinding.ItemLinksBinding
import java.text.SimpleDateFormat
import java.util.Date

class LinksAdapter : BaseBindingQuickAdapter<LinksBean?>(R.layout.item_links) {
    override fun onBindViewHolder(
        holder: BaseBindingHolder,
        position: Int,
        item: LinksBean?
    ) {
        val binding = holder.itemView.getBinding<ItemLinksBinding>()
        item?.let {
            binding.tvName.text = item.url
        }
        binding.tvTime.text = item?.let {
            // The time value is passed to Date as epoch milliseconds.
            val date = Date(item.time)
            SimpleDateFormat("yyyy-MM-dd").format(date)
        }
        // layoutPosition is read at bind time, so the numbers follow the current layout order,
        // starting at 1.
        binding.tvNumber.text = "${holder.layoutPosition+1}"
        binding.tvNumber.paint.isFakeBoldText = true
    }

}
