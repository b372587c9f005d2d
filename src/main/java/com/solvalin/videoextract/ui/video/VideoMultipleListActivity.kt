/*
 * Shows the device's videos for a multiple pick. initView puts up the loading dialog and hands the
 * scan to CaseDispatchRunnable 9 on a new thread. videoItems and adapter are public so that code
 * outside the class can reach them.
 */
package com.solvalin.videoextract.ui.video

import com.huawei.hms.videoeditor.ui.actions.CaseDispatchRunnable
import com.solvalin.videoextract.adapter.VideoMultipleListQuickAdapter
import com.solvalin.videoextract.base.BaseActivityKt
import com.solvalin.videoextract.bean._MediaInfo
import com.solvalin.videoextract.databinding.ActivityAudioListBinding

/**
 * The device's videos with multiple selection (CaseDispatchRunnable 9 reads them).
 */
class VideoMultipleListActivity : BaseActivityKt<ActivityAudioListBinding>() {
    val videoItems = ArrayList<_MediaInfo>()
    var adapter: VideoMultipleListQuickAdapter? = null

    override fun initView() {
        setupToolbar(binding.toolbar, "选择视频")
        showLoading("视频扫描中...")
        Thread(CaseDispatchRunnable(9, this)).start()
    }
}
