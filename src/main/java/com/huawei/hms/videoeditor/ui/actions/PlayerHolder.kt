package com.huawei.hms.videoeditor.ui.actions

import android.media.MediaPlayer

/**
 * The one MediaPlayer that previews audio in the lists. getInstance() makes a new player when the last one was
 * released.
 */
class PlayerHolder private constructor() {

    /** Plays the file from its start, replacing whatever was loaded. */
    fun play(path: String) {
        val player = mediaPlayer ?: return
        // reset returns the player to idle. Only then does setDataSource accept a new file while
        // another one is loaded or playing.
        player.reset()
        player.setDataSource(path)
        // prepare is synchronous: it blocks until the file is ready.
        player.prepare()
        player.start()
    }

    fun pause() {
        val player = mediaPlayer ?: return
        if (player.isPlaying) player.pause()
    }

    fun release() {
        mediaPlayer?.release()
        mediaPlayer = null
    }

    companion object {
        private val instance = PlayerHolder()

        @JvmStatic
        var mediaPlayer: MediaPlayer? = null

        @JvmStatic
        fun getInstance(): PlayerHolder {
            // After release() the player is null, so the next call creates a fresh one.
            if (mediaPlayer == null) mediaPlayer = MediaPlayer()
            return instance
        }
    }
}
