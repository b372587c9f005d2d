/*
 * Loads the device's videos with FileUtils.getVideoFiles on a background thread. It then fills
 * videoList on the UI thread and runs CaseDispatchRunnable 12 there. VideoMediaItemClickListener
 * reads the tapped row's url from videoList by position, so the list must stay in the order the
 * rows show.
 */
package com.solvalin.videoextract.ui.video

import com.huawei.hms.videoeditor.ui.actions.CaseDispatchRunnable
import com.huawei.hms.videoeditor.ui.actions.FileUtils
import com.solvalin.videoextract.adapter.VideoMediaeListQuickAdapter
import com.solvalin.videoextract.base.BaseActivityKt
import com.solvalin.videoextract.bean._MediaInfo
import com.solvalin.videoextract.databinding.ActivityAudioListBinding

/**
 * Picks the video to split: the device's videos, shown by CaseDispatchRunnable's last branch.
 */
class VideoSegmentationListActivity : BaseActivityKt<ActivityAudioListBinding>() {
    val videoList = ArrayList<_MediaInfo>()
    var adapter: VideoMediaeListQuickAdapter? = null

    override fun initView() {
        setupToolbar(binding.toolbar, "视频分割")
        showLoading("视频扫描中...")
        Thread {
            val list = FileUtils.getVideoFiles(this)
            runOnUiThread {
                videoList.addAll(list)
                CaseDispatchRunnable(12, this).run()
            }
        }.start()
    }
}
