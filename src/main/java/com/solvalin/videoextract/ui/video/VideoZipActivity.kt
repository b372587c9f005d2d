/*
 * Plays the chosen video and, on export, re-encodes it with ffmpeg at a bit rate chosen so the
 * output comes near zipRatio times the input file's size. VideoZipSeekListener is attached before
 * the progress is set to 50, so that first change already reaches the listener. export needs
 * originalSize from initData and reads zipRatio and the duration at click time.
 */
package com.solvalin.videoextract.ui.video

import com.huawei.hms.videoeditor.ui.actions.FileUtils
import com.huawei.hms.videoeditor.ui.actions.FileHelper
import com.huawei.hms.videoeditor.ui.actions.VideoZipSeekListener
import com.solvalin.videoextract.R
import com.solvalin.videoextract.base.BaseActivityKt
import com.solvalin.videoextract.databinding.ActivityVideoZipBinding
import java.io.File

/**
 * Compresses the video of extra "type" to the chosen share of its size by lowering the bit rate.
 */
class VideoZipActivity : BaseActivityKt<ActivityVideoZipBinding>() {
    /**
     * The share of the original size, from 0 to 1; export raises it to at least 0.05.
     */
    var zipRatio = 0.5f
    /**
     * Input file size in bytes; File.length gives 0 for a missing file.
     */
    var originalSize = 0L
    private var inputPath = ""

    override fun initData() {
        inputPath = intent.getStringExtra("type") ?: ""
        originalSize = File(inputPath).length()
    }

    override fun initView() {
        setupToolbar(binding.toolbar, "视频压缩")
        binding.seekBar.max = 100
        binding.seekBar.setOnSeekBarChangeListener(VideoZipSeekListener(this))
        binding.seekBar.progress = 50
        binding.videoPlayer.setVideoPath(inputPath)
        binding.videoPlayer.start()
        // The icon starts as stop because playback has just begun; the click handler flips between
        // the icons by checking isPlaying.
        binding.viewPlays.setImageResource(R.drawable.ic_stop)
    }

    override fun initListeners() {
        binding.viewPlays.setOnClickListener {
            if (binding.videoPlayer.isPlaying) {
                binding.videoPlayer.pause()
                binding.viewPlays.setImageResource(R.drawable.ic_play)
            } else {
                binding.videoPlayer.start()
                binding.viewPlays.setImageResource(R.drawable.ic_stop)
            }
        }
        binding.viewExport.setOnClickListener { export() }
    }

    private fun export() {
        val durationMs = FileUtils.readDuration(inputPath)
        // Milliseconds to seconds, with a floor of 1 so that a zero or sub-second duration cannot
        // inflate the rate or divide by zero.
        val seconds = (durationMs / 1000.0).coerceAtLeast(1.0)
        // The target size in kbit/s, less 64 kbit/s for the sound.
        val kbps = (originalSize * zipRatio.coerceAtLeast(0.05f) * 8 / seconds / 1000).toLong()
        // Example: a 10,000,000-byte, 100 s file at ratio 0.5 gives 10,000,000 * 0.5 * 8 / 100 /
        // 1000 = 400 kbit/s in total, which leaves 336k for the video. Below 96 kbit/s in total
        // the video floor of 32k applies.
        val videoKbps = (kbps - 64).coerceAtLeast(32)
        val out = FileHelper.videoOutputPath(this, "mp4", "视频压缩")
        FFmpegTask.run(this, arrayOf("ffmpeg", "-y", "-i", inputPath, "-b:v", "${videoKbps}k", "-b:a", "64k", out), out)
    }

    override fun onPause() {
        super.onPause()
        // Pauses playback when the screen leaves the foreground.
        binding.videoPlayer.pause()
    }
}
