package com.huawei.hms.videoeditor.ui.actions

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solvalin.videoextract.bean._MediaInfo
import com.solvalin.videoextract.ui.WorkVideoMultipleListActivity
import com.solvalin.videoextract.ui.video.VideoPlayActivity

/**
 * The play button of a row in the multi-select video works list: plays that video.
 */
class WorkVideoPlayChildClickListener(private val activity: WorkVideoMultipleListActivity) :
    BaseQuickAdapter.OnItemChildClickListener<_MediaInfo> {
    override fun onItemClick(adapter: BaseQuickAdapter<_MediaInfo, *>, view: View, position: Int) {
        // The position indexes activity.mediaList rather than adapter.items, so both must keep the
        // same order.
        VideoPlayActivity.Launcher.start(activity, activity.mediaList[position].url)
    }
}
