/*
 * Fills each row of a selectable works list from a _MediaInfo whose url is a file path. It shows
 * name, date, size, the check state and a rounded Glide thumbnail.
 */
package com.solvalin.videoextract.adapter

import android.text.format.Formatter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.huawei.hms.videoeditor.ui.actions.MediaUtils
import com.huawei.hms.videoeditor.ui.actions.getBinding
import com.solvalin.videoextract.R
import com.solvalin.videoextract.base.BaseBindingQuickAdapter
import com.solvalin.videoextract.bean._MediaInfo
import com.solvalin.videoextract.databinding.ItemWorkVideoMultipleBinding
import java.io.File

/**
 * Selectable "my works" video rows: thumbnail, file name, date, size and a check mark that
 * follows isSelect; the play and delete buttons are child-click targets that the host registers.
 */
class WorkVideoMultipleListAdapter : BaseBindingQuickAdapter<_MediaInfo>(R.layout.item_work_video_multiple) {
    override fun onBindViewHolder(holder: BaseBindingHolder, position: Int, item: _MediaInfo?) {
        val binding = holder.itemView.getBinding<ItemWorkVideoMultipleBinding>()
        item ?: return
        // The last path segment becomes the name: "/storage/Movies/clip.mp4" shows "clip.mp4". A
        // null url makes File throw.
        binding.tvName.text = File(item.url).name
        binding.tvDate.text = MediaUtils.formatDateTime(item.lastModified)
        binding.tvSize.text = Formatter.formatFileSize(context, item.size)
        // The check mark is set for both states, so a recycled row never keeps the previous item's
        // selection.
        binding.imSelect.setImageResource(if (item.isSelect) R.drawable.rp_cb_selected else R.drawable.rp_cb_normal)
        // The thumbnail is center-cropped and then rounded with a 10-pixel radius, and the error
        // drawable replaces it if loading fails.
        Glide.with(context.applicationContext)
            .load(item.url)
            .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(10)))
            .error(R.drawable.rp_ic_video_normal_bg)
            .into(binding.imgIcon)
    }
}
