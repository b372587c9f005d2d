/*
 * Shows two sliders for video and background volume, mapping each 0 to 1 float onto 0 to 100
 * steps. Dragging either slider reports both current values divided back by 100. Closing the
 * dialog through either button, or any other dismissal, reports onClose.
 */
package com.huawei.hms.videoeditor.ui.actions

import android.content.Context
import android.widget.SeekBar
import com.solvalin.videoextract.base.BaseBindingDialog
import com.solvalin.videoextract.databinding.DialogVoiceBinding

/**
 * 音量弹窗：视频音量 (left) 与背景音量 (right) 两个 0-100 的滑块，拖动时即时回调，关闭时回调 onClose
 */
class VolumeDialog(
    context: Context,
    leftVolume: Float,
    rightVolume: Float,
    private val listener: VolumeListener
) : BaseBindingDialog<DialogVoiceBinding>(context, 0) {

    interface VolumeListener {
        fun onVolumeChanged(leftVolume: Float, rightVolume: Float)
        fun onClose()
    }

    init {
        val change = object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // fromUser skips progress set from code, so only drags reach the listener.
                if (fromUser) {
                    listener.onVolumeChanged(binding.videoSeek.progress / 100f, binding.bgVoiceSeek.progress / 100f)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        }
        for ((bar, volume) in listOf(binding.videoSeek to leftVolume, binding.bgVoiceSeek to rightVolume)) {
            bar.max = 100
            // Truncates the value: 0.505 becomes 50. Values above 1 end up at the maximum of 100
            // because SeekBar clamps progress.
            bar.progress = (volume * 100).toInt()
            bar.setOnSeekBarChangeListener(change)
        }
        binding.ivClose.setOnClickListener { dismiss() }
        binding.ivConfirm.setOnClickListener { dismiss() }
        setOnDismissListener { listener.onClose() }
    }
}
