/*
 * Cuts the video of extra "type" into two mp4 files at the cut view's mark by running ffmpeg twice
 * with stream copy. initData stores the path and its duration in localVideo. initView and the
 * export dereference it with !!, so initData must run first. The second command starts only from
 * the first command's callback, so the two never run together.
 */
package com.solvalin.videoextract.ui.video

import com.huawei.hms.videoeditor.ui.actions.FileUtils
import com.huawei.hms.videoeditor.ui.actions.CaseDispatchRunnable
import com.huawei.hms.videoeditor.ui.actions.FileHelper
import com.solvalin.videoextract.base.BaseActivityKt
import com.solvalin.videoextract.bean._MediaInfo
import com.solvalin.videoextract.databinding.ActivityVideoSegmentationBinding
import java.util.Locale

/**
 * Splits the video of extra "type" in two at the mark (first placed at half the duration by
 * CaseDispatchRunnable 11).
 */
class VideoSegmentationActivity : BaseActivityKt<ActivityVideoSegmentationBinding>() {
    var localVideo: _MediaInfo? = null

    override fun initData() {
        val path = intent.getStringExtra("type") ?: ""
        // The duration is in milliseconds; the cut view takes it as a float on the same scale.
        val duration = FileUtils.readDuration(path)
        localVideo = _MediaInfo().apply {
            url = path
            this.duration = duration
        }
    }

    override fun initView() {
        setupToolbar(binding.toolbar, "视频分割")
        binding.cutView.duration = localVideo!!.duration.toFloat()
        binding.cutView.post(CaseDispatchRunnable(11, this))
    }

    override fun initListeners() {
        binding.viewExport.setOnClickListener {
            val input = localVideo!!.url
            // The mark is read in milliseconds and written in seconds with three decimals, so 2500
            // ms becomes "2.500". Locale.US keeps the dot as the decimal sign that ffmpeg expects.
            val at = String.format(Locale.US, "%.3f", binding.cutView.getCutPosition() / 1000)
            val first = FileHelper.videoOutputPath(this, "mp4", "视频分割1")
            val second = FileHelper.videoOutputPath(this, "mp4", "视频分割2")
            // "-t" ends the first part at the mark. The second command puts "-ss" before "-i", so
            // it seeks the input to the mark. "-c copy" copies the streams without re-encoding.
            FFmpegTask.run(this, arrayOf("ffmpeg", "-y", "-i", input, "-t", at, "-c", "copy", first), first) {
                FFmpegTask.run(this, arrayOf("ffmpeg", "-y", "-ss", at, "-i", input, "-c", "copy", second), second)
            }
        }
    }
}
