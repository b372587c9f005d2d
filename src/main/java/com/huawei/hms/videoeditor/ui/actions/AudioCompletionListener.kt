package com.huawei.hms.videoeditor.ui.actions

import android.media.MediaPlayer
import com.solvalin.videoextract.R
import com.solvalin.videoextract.ui.audio.AudioPlayActivity

// AudioPlayActivity (2): playback reached the end; show the play icon and stop the animation
class AudioCompletionListener(private val target: Any, private val index: Int) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer?) {
        target as AudioPlayActivity
        // pauseAnimation keeps the current frame rather than resetting.
        target.binding.imPlay.setImageResource(R.mipmap.ic_play_white)
        target.binding.lottieAnimationView.pauseAnimation()
    }
}
