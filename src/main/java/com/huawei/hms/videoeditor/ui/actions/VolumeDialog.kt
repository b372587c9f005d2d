package com.huawei.hms.videoeditor.ui.actions

import android.app.Dialog
import android.content.Context
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView

/**
 * 音量弹窗：原声 (left) 与配乐 (right) 两个 0-100 的滑块，拖动时即时回调，关闭时回调 onClose
 */
class VolumeDialog(
    context: Context,
    leftVolume: Float,
    rightVolume: Float,
    private val listener: VolumeListener
) : Dialog(context) {

    interface VolumeListener {
        fun onVolumeChanged(leftVolume: Float, rightVolume: Float)
        fun onClose()
    }

    private val leftBar = SeekBar(context)
    private val rightBar = SeekBar(context)

    init {
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        layout.setPadding(padding, padding, padding, padding)
        val change = object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    listener.onVolumeChanged(leftBar.progress / 100f, rightBar.progress / 100f)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        }
        for ((label, bar, volume) in listOf(Triple("原声", leftBar, leftVolume), Triple("配乐", rightBar, rightVolume))) {
            layout.addView(TextView(context).apply { text = label })
            bar.max = 100
            bar.progress = (volume * 100).toInt()
            bar.setOnSeekBarChangeListener(change)
            layout.addView(bar)
        }
        setContentView(layout)
        setOnDismissListener { listener.onClose() }
    }
}
