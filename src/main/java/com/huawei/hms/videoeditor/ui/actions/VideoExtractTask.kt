package com.huawei.hms.videoeditor.ui.actions

import com.solvalin.videoextract.ui.video.VideoExtractActivity

/**
 * Runs on the UI thread of VideoExtractActivity; the tree builds only mode 0, which puts the
 * extracted video in the screen's player, ready to play.
 */
class VideoExtractTask(
    @JvmField val activity: VideoExtractActivity,
    @JvmField val url: String?,
    @JvmField val mode: Int
) : Runnable {
    override fun run() {
        // Must run on the UI thread, because it changes the player view.
        activity.binding.videoPlayer.setUp(url, activity.videoTitle)
    }
}
