package com.huawei.hms.videoeditor.ui.actions

import com.solvalin.videoextract.ui.audio.AudioExtractActivity

/**
 * Shows a download's progress in the loading dialog of the screen named by kind (2: audio
 * extraction).
 */
class ProgressRunnable(private val target: Any, private val progress: Int, private val kind: Int) : Runnable {
    override fun run() {
        // Every kind takes this branch. target must be an AudioExtractActivity or the cast throws.
        when (kind) {
            else -> {
                val activity = target as AudioExtractActivity
                activity.showLoading("正在下载中...$progress%")
            }
        }
    }
}
