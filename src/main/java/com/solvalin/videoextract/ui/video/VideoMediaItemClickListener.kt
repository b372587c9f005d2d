package com.solvalin.videoextract.ui.video

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solvalin.videoextract.bean._MediaInfo

/**
 * A tap on a video of the split list opens it in VideoSegmentationActivity.
 */
class VideoMediaItemClickListener(private val activity: VideoSegmentationListActivity) :
    BaseQuickAdapter.OnItemClickListener<_MediaInfo> {
    override fun onClick(adapter: BaseQuickAdapter<_MediaInfo, *>, view: View, position: Int) {
        // position indexes activity.videoList, so that list has to match the adapter's rows.
        // VideoSegmentationActivity reads the path from "type".
        activity.startActivity(
            Intent(activity, VideoSegmentationActivity::class.java).putExtra("type", activity.videoList[position].url)
        )
    }
}
