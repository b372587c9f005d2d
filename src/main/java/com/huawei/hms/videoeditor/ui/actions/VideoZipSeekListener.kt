/*
 * Drives a video compression screen from its seek bar. Dragging sets the compression ratio and the
 * estimated output size, and touching the bar pauses playback until release resumes it.
 */
package com.huawei.hms.videoeditor.ui.actions

import android.annotation.SuppressLint
import android.text.format.Formatter
import android.widget.SeekBar
import com.solvalin.videoextract.R
import com.solvalin.videoextract.ui.video.VideoZipActivity

class VideoZipSeekListener(private val activity: VideoZipActivity) : SeekBar.OnSeekBarChangeListener {

    @SuppressLint("SetTextI18n")
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Progress is divided by 100; for example, progress 40 gives 0.4, and a 50 MB original
        // shows an estimated 20 MB.
        activity.zipRatio = progress / 100F
        activity.binding.tvStep.text = "压缩比例：${activity.zipRatio}"
        // 压缩后大小
        activity.binding.afterZip.text = Formatter.formatFileSize(activity, (activity.originalSize * activity.zipRatio).toLong())
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        if (activity.binding.videoPlayer.isPlaying) {
            activity.binding.viewPlays.setImageResource(R.drawable.ic_play)
            activity.binding.videoPlayer.pause()
        }
    }

    /**
     * Release always resumes playback, even if the video was paused before the drag began.
     */
    override fun onStopTrackingTouch(seekBar: SeekBar) {
        activity.binding.viewPlays.setImageResource(R.drawable.ic_stop)
        activity.binding.videoPlayer.start()
    }
}
