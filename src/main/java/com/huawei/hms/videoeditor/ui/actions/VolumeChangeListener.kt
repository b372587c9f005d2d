package com.huawei.hms.videoeditor.ui.actions

import android.media.MediaPlayer
import com.solvalin.videoextract.databinding.ActivityVideoAddAudioBinding
import com.solvalin.videoextract.ui.video.VideoAddAudioActivity

class VolumeChangeListener(private val activity: VideoAddAudioActivity
) : VolumeDialog.VolumeListener {

    /**
     * Both volumes are stored on the activity before being applied to the players.
     */
    override fun onVolumeChanged(leftVolume1: Float, rightVolume1: Float) {
        activity.apply {
            rightVolume = rightVolume1
            leftVolume = leftVolume1
            mediaPlayer!!.setVolume(rightVolume1, rightVolume1)
            val videoView = (binding as ActivityVideoAddAudioBinding).videoPlayer
            // VideoView does not expose its player, so its volume is set through reflection
            try {
                // Any failure here, such as a missing field or a null player, is only logged and
                // the volume stays unchanged.
                val aClass = Class.forName("android.widget.VideoView")
                val mediaPlayer = aClass.getDeclaredField("mMediaPlayer")
                mediaPlayer.isAccessible = true
                val mPlayer = mediaPlayer[videoView] as MediaPlayer
                mPlayer.setVolume(leftVolume1, leftVolume1)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Closing needs no action; the last volumes set stay in effect.
     */
    override fun onClose() {}
}
