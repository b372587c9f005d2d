/*
 * Pauses or resumes the player, swapping the play icon to match. The listener sends start-button
 * clicks to that toggle, back clicks to finish, and the delete index to a confirmation dialog.
 */
package com.huawei.hms.videoeditor.ui.actions

import android.view.View
import cn.jzvd.Jzvd
import com.solvalin.videoextract.R
import com.solvalin.videoextract.tools.view.ConfirmDialog
import com.solvalin.videoextract.ui.video.VideoPlayActivity

/** Pauses a playing video, otherwise resumes (or restarts) it, and swaps the play icon. */
internal fun togglePlay(activity: VideoPlayActivity) {
    val videoPlayer = activity.binding.videoPlayer
    var playing = false
    try {
        // If asking the player throws, playing stays false, so the tap starts or resumes playback.
        playing = videoPlayer.mediaInterface.isPlaying
    } catch (e: Exception) {
    }
    if (playing) {
        activity.binding.viewPlays.setImageResource(R.mipmap.ic_play_white)
        Jzvd.goOnPlayOnPause()
    } else {
        activity.binding.viewPlays.setImageResource(R.mipmap.ic_zt)
        // Only STATE_PAUSE resumes; every other state that is not playing goes through startVideo.
        if (videoPlayer.state == Jzvd.STATE_PAUSE) Jzvd.goOnPlayOnResume() else videoPlayer.startVideo()
    }
}

// VideoPlayActivity clicks: the player's start button (0), back (1), delete (2)
class VideoPlayerClickListener(private val target: Any, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        target as VideoPlayActivity
        when (index) {
            0 -> togglePlay(target)
            // Any index above 1 opens the delete confirmation.
            1 -> target.finish()
            else -> ConfirmDialog(target, VideoPlayActivity.DeleteConfirmListener(target))
                .showDialog("删除提示", "确定要删除该视频吗？", "删除")
        }
    }
}
