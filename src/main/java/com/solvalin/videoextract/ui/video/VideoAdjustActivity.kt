/*
 * Plays the video from extra "type" and exports a copy with brightness, contrast and saturation
 * taken from three seek bars. At export time the bar positions become one ffmpeg eq filter. The
 * video is re-encoded through that filter, the sound is copied as it is, and the result goes to a
 * new mp4 file. The bars are read when the button is clicked, so any move made before export
 * counts. All players are released whenever the screen pauses.
 */
package com.solvalin.videoextract.ui.video

import cn.jzvd.Jzvd
import com.huawei.hms.videoeditor.ui.actions.FileHelper
import com.huawei.hms.videoeditor.ui.p.ViewClickDispatcher
import com.solvalin.videoextract.base.BaseActivityKt
import com.solvalin.videoextract.databinding.ActivityVideoAdjustBinding
import java.util.Locale

/**
 * Adjusts brightness, contrast and saturation of the video of extra "type" (ffmpeg eq); the play
 * button is ViewClickDispatcher's default branch.
 */
class VideoAdjustActivity : BaseActivityKt<ActivityVideoAdjustBinding>() {
    /**
     * Empty when the extra is absent; the player and the ffmpeg command then both get an empty
     * path.
     */
    private var inputPath = ""

    override fun initView() {
        setupToolbar(binding.toolbar, "视频调节")
        inputPath = intent.getStringExtra("type") ?: ""
        // The export mapping assumes 0..100 with 50 as the centre. For example, progress 75 gives
        // brightness (75-50)/100 = 0.25 and contrast 75/50 = 1.50.
        binding.seekBrightness.max = 100
        binding.seekContrast.max = 100
        binding.seekSaturation.max = 100
        binding.seekBrightness.progress = 50
        binding.seekContrast.progress = 50
        binding.seekSaturation.progress = 50
        binding.videoPlayer.setUp(inputPath, "")
        binding.videoPlayer.startVideo()
    }

    override fun initListeners() {
        binding.viewPlays.setOnClickListener(ViewClickDispatcher(29, this))
        binding.viewExport.setOnClickListener {
            // 50 is unchanged: brightness -0.5..0.5, contrast and saturation 0..2.
            val eq = String.format(
                Locale.US, "eq=brightness=%.2f:contrast=%.2f:saturation=%.2f",
                (binding.seekBrightness.progress - 50) / 100f, binding.seekContrast.progress / 50f,
                binding.seekSaturation.progress / 50f
            )
            val out = FileHelper.videoOutputPath(this, "mp4", "视频调节")
            // "-c:a copy" keeps the audio stream untouched, so only the picture goes through the
            // filter.
            FFmpegTask.run(this, arrayOf("ffmpeg", "-y", "-i", inputPath, "-vf", eq, "-c:a", "copy", out), out)
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops and releases every Jzvd player, so playback does not go on behind the next screen.
        Jzvd.releaseAllVideos()
    }
}
