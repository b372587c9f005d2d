/*
 * Fills each row of a multiple-selection audio list from a _MediaInfo, turning its raw numbers
 * into display text.
 */
package com.solvalin.videoextract.adapter

import android.text.format.Formatter
import android.view.View
import com.huawei.hms.videoeditor.ui.actions.MediaUtils
import com.huawei.hms.videoeditor.ui.actions.getBinding
import com.solvalin.videoextract.R
import com.solvalin.videoextract.base.BaseBindingQuickAdapter
import com.solvalin.videoextract.bean._MediaInfo
import com.solvalin.videoextract.databinding.ItemAudioMultipleBinding

/**
 * Audio rows: number, name, duration, size and date; the play/pause icon and the loading indicator
 * follow isPlay, the check mark follows isSelect.
 */
class AudioMultipleListQuickAdapter : BaseBindingQuickAdapter<_MediaInfo>(R.layout.item_audio_multiple) {
    override fun onBindViewHolder(holder: BaseBindingHolder, position: Int, item: _MediaInfo?) {
        val binding = holder.itemView.getBinding<ItemAudioMultipleBinding>()
        // A null item returns before any view is touched, so the row keeps whatever it showed
        // before.
        item ?: return
        // Rows are numbered from one, so position 0 shows "1".
        binding.tvNumber.text = (position + 1).toString()
        binding.tvName.text = item.displayName
        binding.tvDuration.text = MediaUtils.formatDuration(item.duration)
        // formatFileSize turns the byte count into short text with a unit, for the context's
        // locale.
        binding.tvSize.text = Formatter.formatFileSize(context, item.size)
        binding.tvTime.text = MediaUtils.formatDate(item.lastModified)
        // Each flag-dependent view is set in both states, so a recycled row never keeps the icons
        // of the item it showed before.
        binding.imPlay.setImageResource(if (item.isPlay) R.mipmap.ic_zt else R.mipmap.ic_play_white)
        binding.avi.visibility = if (item.isPlay) View.VISIBLE else View.GONE
        binding.imSelect.setImageResource(if (item.isSelect) R.drawable.rp_cb_selected else R.drawable.rp_cb_normal)
    }
}
