package com.huawei.hms.videoeditor.ui.actions

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solvalin.videoextract.bean._MediaInfo
import com.solvalin.videoextract.ui.WorkVideoFragment
import com.solvalin.videoextract.ui.video.VideoPlayActivity

/**
 * A tap on a works video plays it (the player also renames, deletes and shares it).
 */
class WorkVideoItemClickListener(private val fragment: WorkVideoFragment) :
    BaseQuickAdapter.OnItemClickListener<_MediaInfo> {
    override fun onClick(adapter: BaseQuickAdapter<_MediaInfo, *>, view: View, position: Int) {
        // requireActivity throws if the fragment is no longer attached when the tap arrives.
        val activity = fragment.requireActivity()
        // The player reads the video path from the "type" extra, and a null url is passed on as
        // is.
        activity.startActivity(Intent(activity, VideoPlayActivity::class.java).putExtra("type", adapter.items[position].url))
    }
}
