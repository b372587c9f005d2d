/*
 * Applies volume changes from VolumeDialog to the host activity. Both levels are stored. The
 * activity's media player gets the right level on both channels, and the VideoView's inner player
 * gets the left level.
 */
package com.huawei.hms.videoeditor.ui.actions

import android.media.MediaPlayer
import com.solvalin.videoextract.databinding.ActivityVideoAddAudioBinding
import com.solvalin.videoextract.ui.video.VideoAddAudioActivity

class VolumeChangeListener(private val activity: VideoAddAudioActivity
) : VolumeDialog.VolumeListener {

    override fun onVolumeChanged(newLeftVolume: Float, newRightVolume: Float) {
        activity.apply {
            rightVolume = newRightVolume
            leftVolume = newLeftVolume
            mediaPlayer!!.setVolume(newRightVolume, newRightVolume)
            val videoView = (binding as ActivityVideoAddAudioBinding).videoPlayer
            // VideoView does not expose its player, so its volume is set through reflection
            try {
                val videoViewClass = Class.forName("android.widget.VideoView")
                val playerField = videoViewClass.getDeclaredField("mMediaPlayer")
                playerField.isAccessible = true
                // If mMediaPlayer is missing, inaccessible or null, the exception is printed. In
                // that case only the audio player's volume has changed.
                val videoViewPlayer = playerField[videoView] as MediaPlayer
                videoViewPlayer.setVolume(newLeftVolume, newLeftVolume)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onClose() {}
}
