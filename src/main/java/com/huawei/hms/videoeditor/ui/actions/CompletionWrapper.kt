package com.huawei.hms.videoeditor.ui.actions

import android.media.MediaPlayer

/** Hands the completion on to the wrapped listener. */
class CompletionWrapper(private val listener: MediaPlayer.OnCompletionListener) : MediaPlayer.OnCompletionListener {
    /**
     * mp is passed on unchanged, null included.
     */
    override fun onCompletion(mp: MediaPlayer?) {
        listener.onCompletion(mp)
    }
}
