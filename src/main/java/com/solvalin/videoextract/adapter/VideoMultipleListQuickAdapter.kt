/*
 * Binds _MediaInfo rows of item_video_multiple_list. Four text views get the name, duration, size
 * and date, and Glide loads a rounded thumbnail into a NiceImageView. item.isSelect then switches
 * the text colours, the checkView background and the image border together. Glide and Formatter
 * use the adapter's own context here, not the application context.
 */
package com.solvalin.videoextract.adapter

import android.annotation.SuppressLint
import android.text.format.Formatter
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.huawei.hms.videoeditor.ui.actions.MediaUtils
import com.shehuan.niv.NiceImageView
import com.solvalin.videoextract.R
import com.solvalin.videoextract.base.BaseBindingQuickAdapter
import com.solvalin.videoextract.bean._MediaInfo

class VideoMultipleListQuickAdapter : BaseBindingQuickAdapter<_MediaInfo>(R.layout.item_video_multiple_list) {
    @SuppressLint("ResourceType")
    override fun onBindViewHolder(holder: BaseBindingHolder, position: Int, item: _MediaInfo?) {
        item as _MediaInfo
        val mDuration = MediaUtils.formatDuration(item.duration)

        val mDate = MediaUtils.formatDate(item.lastModified)

        // The size becomes a readable string in units such as kB or MB.
        val mSize = Formatter.formatFileSize(context, item.size)

        val imgCheck = holder.itemView.findViewById<ImageView>(R.id.imgCheck)
        val imgIcon = holder.itemView.findViewById<NiceImageView>(R.id.imgIcon)
        val tvName = holder.itemView.findViewById<TextView>(R.id.tvName)
        val tvTitle = holder.itemView.findViewById<TextView>(R.id.tvTitle)
        val tvSize = holder.itemView.findViewById<TextView>(R.id.tvSize)
        val tvDate = holder.itemView.findViewById<TextView>(R.id.tvDate)
        val checkView = holder.itemView.findViewById<View>(R.id.checkView)

        tvName.text = item.displayName
        tvTitle.text = mDuration
        tvSize.text = mSize
        tvDate.text = mDate

        Glide.with(context)
            .load(item.url)
            .apply(
                RequestOptions().transforms(
                    CenterCrop(),
                    RoundedCorners(10),
                )
            )
            .into(imgIcon)

        // Selected rows turn all text, the check bar and the border to the theme colour. The else
        // branch resets every one of those fields, so a recycled row drops an earlier selection.
        if (item.isSelect) {
            tvName.setTextColor(context.getColor(R.color.theme))
            tvTitle.setTextColor(context.getColor(R.color.theme))
            tvSize.setTextColor(context.getColor(R.color.theme))
            tvDate.setTextColor(context.getColor(R.color.theme))
            // getDrawable on a plain colour resource yields a colour drawable, so checkView
            // becomes a solid block of that colour.
            checkView.background = context.getDrawable(R.color.theme)
            imgIcon.setBorderColor(context.getColor(R.color.theme))
        } else {
            tvName.setTextColor(context.getColor(R.color.text_dark))
            tvTitle.setTextColor(context.getColor(R.color.text_under_line))
            tvSize.setTextColor(context.getColor(R.color.text_under_line))
            tvDate.setTextColor(context.getColor(R.color.text_under_line))
            checkView.background = context.getDrawable(R.color.text_under_line)
            imgIcon.setBorderColor(context.getColor(R.color.text_line))
        }

        // Fake bold thickens the name through its paint, without a bold typeface.
        tvName.paint.isFakeBoldText = true
    }

}
