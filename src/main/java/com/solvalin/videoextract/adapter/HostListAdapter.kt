/*
 * Shows each hot-list entry with a 1-based rank, its title and its hot value; a null item throws.
 */
package com.solvalin.videoextract.adapter

import com.huawei.hms.videoeditor.ui.actions.getBinding
import com.solvalin.videoextract.R
import com.solvalin.videoextract.base.BaseBindingQuickAdapter
import com.solvalin.videoextract.bean.HotBean
import com.solvalin.videoextract.databinding.ItemHostListBinding

class HostListAdapter : BaseBindingQuickAdapter<HotBean>(R.layout.item_host_list) {
    override fun onBindViewHolder(
        holder: BaseBindingHolder,
        position: Int,
        item: HotBean?
    ) {
        val binding = holder.itemView.getBinding<ItemHostListBinding>()
        // The rank comes from the adapter position, so position 0 shows 1 and ranks follow list
        // order rather than any field of HotBean.
        binding.tvNumber.text =(position+1).toString()
        binding.tvContent.text = item!!.title
        binding.tvHot.text = item.hot
    }
}
