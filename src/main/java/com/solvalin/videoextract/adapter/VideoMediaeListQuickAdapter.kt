/*
 * Binds _MediaInfo rows of item_video_mediae_list. The name, MediaUtils-formatted duration and
 * date, and the byte size fill four text views, and Glide loads a cropped, rounded thumbnail from
 * item.url. The check icon's drawable follows item.isSelect, while the icon itself is set to GONE
 * on every bind.
 */
package com.solvalin.videoextract.adapter

import android.annotation.SuppressLint
import android.text.format.Formatter
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.huawei.hms.videoeditor.ui.actions.MediaUtils
import com.solvalin.videoextract.R
import com.solvalin.videoextract.base.BaseBindingQuickAdapter
import com.solvalin.videoextract.bean._MediaInfo

class VideoMediaeListQuickAdapter : BaseBindingQuickAdapter<_MediaInfo>(R.layout.item_video_mediae_list) {
    @SuppressLint("ResourceType")
    override fun onBindViewHolder(holder: BaseBindingHolder, position: Int, item: _MediaInfo?) {
        item as _MediaInfo
        val mDuration = MediaUtils.formatDuration(item.duration)

        val mDate = MediaUtils.formatDate(item.lastModified)

        val mSize = Formatter.formatFileSize(context.applicationContext, item.size)

        val imgCheck = holder.itemView.findViewById<ImageView>(R.id.imgCheck)
        val tvName = holder.itemView.findViewById<AppCompatTextView>(R.id.tvName)
        val tvTitle = holder.itemView.findViewById<AppCompatTextView>(R.id.tvTitle)
        val tvSize = holder.itemView.findViewById<AppCompatTextView>(R.id.tvSize)
        val tvDate = holder.itemView.findViewById<AppCompatTextView>(R.id.tvDate)

        tvName.text = item.displayName
        tvTitle.text = mDuration
        tvSize.text = mSize
        tvDate.text = mDate

        // The drawable is still chosen while the icon is hidden, so making the icon visible would
        // show the right checked or unchecked state at once.
        imgCheck.visibility = View.GONE
        if (item.isSelect) {
            imgCheck.setImageDrawable(context.getDrawable(R.drawable.rp_cb_selected))
        } else {
            imgCheck.setImageDrawable(context.getDrawable(R.drawable.rp_cb_normal))
        }

        val imgIcon = holder.itemView.findViewById<ImageView>(R.id.imgIcon)

        // CenterCrop fills the view first, then RoundedCorners trims 10 px corners on the cropped
        // image; no error drawable is given here.
        Glide.with(context.applicationContext)
            .load(item.url)
            .apply(
                RequestOptions().transforms(
                    CenterCrop(),
                    RoundedCorners(10),
                )
            )
            .into(imgIcon)

        // Fake bold thickens the name through its paint, without a bold typeface.
        val paint = holder.itemView.findViewById<TextView>(R.id.tvName).paint
        paint.isFakeBoldText = true
    }

}
