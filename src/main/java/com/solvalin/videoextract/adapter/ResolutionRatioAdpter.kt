/*
 * Shows each resolution option's fbl text, white on choose_btn when isSelect is set and txt_4 on
 * choose_btn2 otherwise; the selection is stored in each bean, not in the adapter.
 */
package com.solvalin.videoextract.adapter

import android.widget.TextView
import com.solvalin.videoextract.R
import com.solvalin.videoextract.base.BaseBindingQuickAdapter
import com.solvalin.videoextract.bean.ResolutionRatioBean

class ResolutionRatioAdpter : BaseBindingQuickAdapter<ResolutionRatioBean>(R.layout.item_fbl) {
    override fun onBindViewHolder(
        holder: BaseBindingHolder,
        position: Int,
        item: ResolutionRatioBean?
    ) {
        val textView = holder.itemView.findViewById<TextView>(R.id.item_fbl)
        textView.text = item!!.fbl
        // Both branches set the text color and the background, so a recycled row never keeps the
        // previous item's style.
        if (item.isSelect) {
            textView.setTextColor(context.getColor(R.color.white))
            textView.background = context.getDrawable(R.drawable.choose_btn)
        } else {
            textView.setTextColor(context.getColor(R.color.txt_4))
            textView.background = context.getDrawable(R.drawable.choose_btn2)
        }
    }
}
