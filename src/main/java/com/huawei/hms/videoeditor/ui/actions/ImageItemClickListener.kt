/*
 * Opens ShowImageActivity for the tapped extracted frame and passes the item's url in the "type"
 * extra. The VideoExtractImageActivity is held only so it can start the new screen.
 */
package com.huawei.hms.videoeditor.ui.actions

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solvalin.videoextract.bean._MediaInfo
import com.solvalin.videoextract.ui.image.ShowImageActivity
import com.solvalin.videoextract.ui.video.VideoExtractImageActivity

/**
 * A tap on an extracted frame shows it full size.
 */
class ImageItemClickListener(private val activity: VideoExtractImageActivity) :
    BaseQuickAdapter.OnItemClickListener<_MediaInfo> {
    override fun onClick(adapter: BaseQuickAdapter<_MediaInfo, *>, view: View, position: Int) {
        // position indexes adapter.items directly, so it must be a position in the adapter's
        // current list.
        activity.startActivity(Intent(activity, ShowImageActivity::class.java).putExtra("type", adapter.items[position].url))
    }
}
