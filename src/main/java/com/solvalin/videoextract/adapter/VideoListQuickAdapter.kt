/*
 * Binds _MediaInfo rows of item_video_list. The name, a formatted duration, the size and a
 * formatted date go into four text views, and Glide loads a cropped, rounded thumbnail from
 * item.url into a NiceImageView. item.isSelect then picks the border and text colours. Duration
 * and date formatting is left to MediaUtils, and views are found by id on each bind.
 */
package com.solvalin.videoextract.adapter

import android.annotation.SuppressLint
import android.text.format.Formatter
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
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

class VideoListQuickAdapter : BaseBindingQuickAdapter<_MediaInfo>(R.layout.item_video_list) {
    @SuppressLint("ResourceType")
    override fun onBindViewHolder(holder: BaseBindingHolder, position: Int, item: _MediaInfo?) {
        item as _MediaInfo
        // tvTitle carries this duration rather than a title.
        val mDuration = MediaUtils.formatDuration(item.duration)

        val mDate = MediaUtils.formatDate(item.lastModified)

        val mSize = Formatter.formatFileSize(context.applicationContext, item.size)

        val tvName = holder.itemView.findViewById<AppCompatTextView>(R.id.tvName)
        val tvTitle = holder.itemView.findViewById<AppCompatTextView>(R.id.tvTitle)
        val tvSize = holder.itemView.findViewById<AppCompatTextView>(R.id.tvSize)
        val tvDate = holder.itemView.findViewById<AppCompatTextView>(R.id.tvDate)

        tvName.text = item.displayName
        tvTitle.text = mDuration
        tvSize.text = mSize
        tvDate.text = mDate

        val vcBg = holder.itemView.findViewById<RelativeLayout>(R.id.vcBg)
        val imgIcon = holder.itemView.findViewById<NiceImageView>(R.id.imgIcon)

        Glide.with(context.applicationContext)
            .load(item.url)
            .apply(
                RequestOptions().transforms(
                    CenterCrop(),
                    RoundedCorners(10),
                )
            )
            .error(R.drawable.rp_ic_video_normal_bg)
            .into(imgIcon)

        // Each branch sets the border and all four text colours, so a recycled row never keeps the
        // highlight of the item it showed before. Selected rows use main_blue throughout; other
        // rows use a darker name and a lighter detail colour.
        if (item.isSelect) {
            imgIcon.setBorderColor(context.getColor(R.color.main_blue))
            tvName.setTextColor(context.getColor(R.color.main_blue))
            tvTitle.setTextColor(context.getColor(R.color.main_blue))
            tvSize.setTextColor(context.getColor(R.color.main_blue))
            tvDate.setTextColor(context.getColor(R.color.main_blue))
        } else {
            imgIcon.setBorderColor(context.getColor(R.color.text_line))
            tvName.setTextColor(context.getColor(R.color.text))
            tvTitle.setTextColor(context.getColor(R.color.text_under_line))
            tvSize.setTextColor(context.getColor(R.color.text_under_line))
            tvDate.setTextColor(context.getColor(R.color.text_under_line))
        }

        // Fake bold draws the name thicker through the paint alone, without a bold typeface.
        val paint = holder.itemView.findViewById<TextView>(R.id.tvName).paint
        paint.isFakeBoldText = true
    }

}
