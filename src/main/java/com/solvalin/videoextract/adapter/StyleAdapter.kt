/*
 * Binds drawable resource ids as square style icons in item_edit_text_style. Each square is sized
 * from the screen width, and only the row at selectedPosition is marked selected.
 */
package com.solvalin.videoextract.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.huawei.hms.videoeditor.ui.actions.DisplayUtils
import com.huawei.hms.videoeditor.ui.actions.ViewTagBinding
import com.huawei.hms.videoeditor.ui.actions.MediaUtils
import com.solvalin.videoextract.R
import com.solvalin.videoextract.base.BaseBindingQuickAdapter
import com.solvalin.videoextract.databinding.ItemEditTextStyleBinding

class StyleAdapter(mContext: FragmentActivity) : BaseBindingQuickAdapter<Int>(R.layout.item_edit_text_style) {
    var selectedPosition = 0
    val mContext: Context = mContext
    var itemSize = 0
    override fun onBindViewHolder(holder: BaseBindingHolder, position: Int, item: Int?) {
        item as Int
        val binding = ViewTagBinding.getBinding(holder.itemView, ItemEditTextStyleBinding::class.java)
        // The screen width minus 56 dp of gaps is split into 8 columns on a large landscape screen
        // and 4 otherwise; at 1080 px width and density 3 that gives (1080 - 168) / 4 = 228 px.
        itemSize = if (MediaUtils.isLargeScreen() && MediaUtils.isLandscape(mContext)) {
            (DisplayUtils.getScreenWidth(context) - DisplayUtils.dp2px(
                context, 7 * 8f
            )) / 8
        } else {
            (DisplayUtils.getScreenWidth(context) - DisplayUtils.dp2px(
                context, 7 * 8f
            )) / 4
        }
        binding.image.layoutParams = ViewGroup.LayoutParams(itemSize, itemSize)
        binding.image.setImageDrawable(mContext.resources.getDrawable(item))
        // Changing selectedPosition alone does not restyle any row; the old and new positions must
        // both be rebound.
        binding.image.isSelected = selectedPosition == position
    }
}
