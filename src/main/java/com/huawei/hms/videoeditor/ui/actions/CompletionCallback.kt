package com.huawei.hms.videoeditor.ui.actions

import android.media.MediaPlayer
import com.solvalin.videoextract.ui.audio.AudioListActivity

// AudioListActivity (1): the preview reached its end; the row no longer shows as playing
class CompletionCallback(private val target: Any, private val index: Int) : MediaPlayer.OnCompletionListener {
    /**
     * Same reset as pressing stop: the play mark clears and playingPosition goes back to -1.
     */
    override fun onCompletion(mp: MediaPlayer?) {
        stopAudioPreview(target as AudioListActivity)
    }
}
