/*
 * Binds _MediaInfo rows of item_video_list02 through a tag-held view binding. The size view shows
 * the file extension taken from item.url, the time view shows one of four fields chosen by
 * displayMode, and Glide loads a cropped, rounded thumbnail with a fallback drawable. displayMode
 * is read on each bind, so after the owner changes it the list must be rebound to show the new
 * field.
 */
package com.solvalin.videoextract.adapter

import android.content.Context
import android.text.format.Formatter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.huawei.hms.videoeditor.ui.actions.ViewTagBinding
import com.huawei.hms.videoeditor.ui.actions.MediaUtils
import com.solvalin.videoextract.R
import com.solvalin.videoextract.base.BaseBindingQuickAdapter
import com.solvalin.videoextract.bean._MediaInfo
import com.solvalin.videoextract.databinding.ItemVideoList02Binding
import java.text.SimpleDateFormat
import java.util.Date

class VideoListAdapter(mContext: Context) : BaseBindingQuickAdapter<_MediaInfo>(R.layout.item_video_list02) {
    val mContext: Context = mContext
    var displayMode: Int = 1
    override fun onBindViewHolder(holder: BaseBindingHolder, position: Int, item: _MediaInfo?) {
        item as _MediaInfo
        val binding = ViewTagBinding.getBinding(holder.itemView, ItemVideoList02Binding::class.java)
        // Takes the text after the last dot, so "/movies/clip.mp4" gives "mp4"; with no dot,
        // lastIndexOf returns -1, the start becomes 0 and the whole url is shown.
        binding.tvSize.text = item.url.substring(
            item.url.lastIndexOf(".") + 1,
            item.url.length
        )
        // 1 shows the date, 2 the display name, 3 the size and 4 the short duration; any other
        // value sets no text on tvTime.
        when (displayMode) {
            1 -> {
                // 创建一个SimpleDateFormat对象，指定日期格式
                val formatter = SimpleDateFormat("yyyy/MM/dd")
                val mDate = formatter.format(Date(item.lastModified.toLong()))
                binding.tvTime.text = mDate
            }

            2 -> {
                binding.tvTime.text = item.displayName
            }

            3 -> {
                val mSize = Formatter.formatFileSize(mContext, item.size)
                binding.tvTime.text = mSize
            }

            4 -> {
                val cutDuration = MediaUtils.formatDurationShort(item.duration)
                binding.tvTime.text = cutDuration

            }
        }

        // 载入视频缩略图
        Glide.with(context.applicationContext)
            .load(item.url)
            .apply(
                RequestOptions().transforms(CenterCrop(), RoundedCorners(10))
            )
            .placeholder(R.drawable.rp_ic_video_normal_bg)
            .error(R.drawable.rp_ic_video_normal_bg)
            .into(binding.imgIcon)

    }
}
