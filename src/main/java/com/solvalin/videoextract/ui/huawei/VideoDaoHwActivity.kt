/*
 * Plays the video reversed and exports it. initView opens the editor on the intent's path, asks
 * the video asset to reverse itself, reads the timeline length and hooks play callbacks. The
 * callbacks track the play time and reset the play button when playback ends or fails. onPause
 * pauses a running playback, and onDestroy closes the editor.
 */
package com.solvalin.videoextract.ui.huawei

import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor
import com.huawei.hms.videoeditor.sdk.asset.HVEVideoAsset
import com.huawei.hms.videoeditor.ui.p.ClickDispatcher
import com.solvalin.videoextract.base.BaseActivityKt
import com.solvalin.videoextract.databinding.ActivityVideoDaohwBinding

/**
 * 视频倒放: reverses the video on the editor, plays and exports it.
 */
class VideoDaoHwActivity : BaseActivityKt<ActivityVideoDaohwBinding>() {
    @JvmField var isPlaying = false
    @JvmField var currentTime: Long? = 0L
    @JvmField var editor: HuaweiVideoEditor? = null
    @JvmField var totalTime: Long? = 0L
    private var videoPath: String? = null

    override fun initData() {
        videoPath = intent.getStringExtra(HwEditor.EXTRA_PATH)
    }

    override fun initView() {
        setupToolbar(binding.toolbar, "视频倒放")
        val editor = HwEditor.open(this, videoPath)
        this.editor = editor
        // Both reverse callbacks are empty, so neither result changes the screen.
        HwEditor.videoAsset(editor)?.videoReverse(object : HVEVideoAsset.HVEVideoReverseCallback {
            override fun onSuccess() {}
            override fun onFailed(errCode: String?, errMsg: String?) {}
        })
        // Read right after the reverse call starts; no callback updates it later.
        totalTime = editor.timeLine.duration
        editor.setPlayCallback(object : HuaweiVideoEditor.PlayCallback {
            override fun onPlayProgress(time: Long) {
                currentTime = time
            }

            override fun onPlayStopped() {}

            override fun onPlayFinished() {
                isPlaying = false
                binding.viewPlays.isSelected = false
            }

            // A failed playback resets the button the same way a finished one does.
            override fun onPlayFailed() {
                onPlayFinished()
            }
        })
    }

    override fun initListeners() {
        binding.viewPlays.setOnClickListener(ClickDispatcher(21, this))
        binding.viewSave.setOnClickListener { HwEditor.export(this, editor, "视频倒放") }
    }

    /**
     * Pauses only when playback is marked as running, and clears the play button as well.
     */
    override fun onPause() {
        super.onPause()
        if (isPlaying) {
            isPlaying = false
            binding.viewPlays.isSelected = false
            editor?.pauseTimeLine()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        HwEditor.close(editor)
    }
}
