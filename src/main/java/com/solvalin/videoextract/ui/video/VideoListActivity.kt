/*
 * Lists the device's videos and routes a tapped one onward. The scan runs on a background thread
 * through CaseDispatchRunnable 8. openVideo either plays the item or starts the activity whose
 * class name came in extra "target", passing the path as extra "type", which is the extra the tool
 * screens read.
 */
package com.solvalin.videoextract.ui.video

import android.content.Intent
import com.huawei.hms.videoeditor.ui.actions.CaseDispatchRunnable
import com.solvalin.videoextract.adapter.VideoListQuickAdapter
import com.solvalin.videoextract.base.BaseActivityKt
import com.solvalin.videoextract.bean._MediaInfo
import com.solvalin.videoextract.databinding.ActivityAudioListBinding

/**
 * The device's videos (CaseDispatchRunnable 8 reads them); a tap opens the video in the screen
 * named by extra "target", or plays it.
 */
class VideoListActivity : BaseActivityKt<ActivityAudioListBinding>() {
    val videoItems = ArrayList<_MediaInfo>()
    var adapter: VideoListQuickAdapter? = null

    override fun initView() {
        setupToolbar(binding.toolbar, "选择视频")
        showLoading("视频扫描中...")
        Thread(CaseDispatchRunnable(8, this)).start()
    }

    fun openVideo(position: Int) {
        val path = videoItems[position].url
        val target = intent.getStringExtra("target")
        // With no target the tap plays the video. Class.forName throws if the name matches no
        // class.
        if (target == null) {
            VideoPlayActivity.Launcher.start(this, path)
        } else {
            startActivity(Intent(this, Class.forName(target)).putExtra("type", path))
        }
    }
}
