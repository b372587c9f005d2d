/*
 * Binds _MediaInfo rows of item_src_list. It formats the modification time and the byte size,
 * fills both the name and title views with the display name, has Glide load item.url as a bitmap
 * into an ImageBitmapTarget, and uses item.isSelect to pick the select marker's background. Views
 * are found by id on each bind, so a row shows a change to its item only after it is rebound.
 */
package com.solvalin.videoextract.adapter

import android.annotation.SuppressLint
import android.text.format.Formatter
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.huawei.hms.videoeditor.ui.actions.ImageBitmapTarget
import com.solvalin.videoextract.R
import com.solvalin.videoextract.base.BaseBindingQuickAdapter
import com.solvalin.videoextract.bean._MediaInfo
import java.text.SimpleDateFormat
import java.util.Date

class SrcListQuickAdapter : BaseBindingQuickAdapter<_MediaInfo>(R.layout.item_src_list) {
    @SuppressLint("ResourceType")
    override fun onBindViewHolder(holder: BaseBindingHolder, position: Int, item: _MediaInfo?) {

        // The cast throws if the item is null.
        item as _MediaInfo

        val time = item.lastModified
        // 创建一个SimpleDateFormat对象，指定日期格式
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val mDate = formatter.format(Date(time.toLong()))

        val mSize = Formatter.formatFileSize(context.applicationContext, item.size)

        val tvName = holder.itemView.findViewById<AppCompatTextView>(R.id.tvName)
        val tvTitle = holder.itemView.findViewById<AppCompatTextView>(R.id.tvTitle)
        val tvSize = holder.itemView.findViewById<AppCompatTextView>(R.id.tvSize)
        val tvDate = holder.itemView.findViewById<AppCompatTextView>(R.id.tvDate)
        val selectView = holder.itemView.findViewById<TextView>(R.id.selectView)

        tvName.text = item.displayName
        tvTitle.text = item.displayName
        tvSize.text = mSize
        tvDate.text = mDate

        val imgIcon = holder.itemView.findViewById<ImageView>(R.id.imgIcon)

        Glide.with(context.applicationContext)
            .asBitmap()
            .load(item.url)
            .apply(
                RequestOptions().transforms(
                    CenterCrop(),
                    RoundedCorners(12),
                )
            )
            .into(ImageBitmapTarget(imgIcon))


        // Both branches set a background, so a recycled row never keeps the previous item's
        // marker.
        if (item.isSelect) {
            selectView.setBackgroundDrawable(context.getDrawable(R.drawable.shape_rp_round_blue_video))
        } else {
            selectView.setBackgroundDrawable(context.getDrawable(R.drawable.shape_rp_round_white_video))
        }

        // Fake bold thickens the name through its paint, without a bold typeface.
        val paint = holder.itemView.findViewById<TextView>(R.id.tvName).paint
        paint.isFakeBoldText = true
    }
}
