/*
 * Plays the video from extra "type" in a loop and adds music picked from the system picker. The
 * music is copied to a cache file and played in a looping MediaPlayer at the right volume. Export
 * mixes the video's sound at the left volume with the music at the right volume. The video stream
 * is copied as it is.
 */
package com.solvalin.videoextract.ui.video

import android.content.Intent
import android.media.MediaPlayer
import android.widget.Toast
import com.huawei.hms.videoeditor.ui.actions.FileHelper
import com.huawei.hms.videoeditor.ui.actions.VolumeChangeListener
import com.huawei.hms.videoeditor.ui.actions.VolumeDialog
import com.solvalin.videoextract.base.BaseActivityKt
import com.solvalin.videoextract.databinding.ActivityVideoAddAudioBinding
import java.util.Locale

/**
 * Adds music to the video of extra "type": the picked music plays with the video, both volumes
 * are set in VolumeDialog (left: the video's sound, right: the music), and ffmpeg mixes them.
 */
class VideoAddAudioActivity : BaseActivityKt<ActivityVideoAddAudioBinding>() {
    /**
     * Default 1 (unchanged level) for the video's sound; used in the mix filter as [0:a]volume.
     */
    var leftVolume = 1f
    /**
     * Volume of the music, used for the player and for [1:a] in the mix.
     */
    var rightVolume = 1f
    var mediaPlayer: MediaPlayer? = null
    private var inputPath = ""
    private var musicPath: String? = null

    override fun initView() {
        setupToolbar(binding.toolbar, "视频配乐")
        inputPath = intent.getStringExtra("type") ?: ""
        binding.videoPlayer.setOnPreparedListener { it.isLooping = true }
        binding.videoPlayer.setVideoPath(inputPath)
        binding.videoPlayer.start()
    }

    override fun initListeners() {
        binding.viewMusic.setOnClickListener {
            startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("audio/*"), REQUEST_MUSIC)
        }
        binding.viewVolume.setOnClickListener {
            // VolumeChangeListener sets the music player's volume: there is none before music is picked.
            if (mediaPlayer == null) {
                Toast.makeText(this, "请先选择音乐", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            VolumeDialog(this, leftVolume, rightVolume, VolumeChangeListener(this)).show()
        }
        binding.viewExport.setOnClickListener {
            val music = musicPath
            if (music == null) {
                Toast.makeText(this, "请先选择音乐", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // Locale.US keeps a decimal point in the numbers: 0.5 becomes "0.50". With
            // duration=first, the mix ends with the video's audio track.
            val mix = String.format(Locale.US, "[0:a]volume=%.2f[a0];[1:a]volume=%.2f[a1];[a0][a1]amix=inputs=2:duration=first[a]", leftVolume, rightVolume)
            val out = FileHelper.videoOutputPath(this, "mp4", "视频配乐")
            // Only the video stream and the mixed audio are mapped, and -c:v copy keeps the video
            // without re-encoding.
            FFmpegTask.run(this, arrayOf("ffmpeg", "-y", "-i", inputPath, "-i", music, "-filter_complex", mix,
                "-map", "0:v", "-map", "[a]", "-c:v", "copy", out), out)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        if (requestCode == REQUEST_MUSIC && resultCode == RESULT_OK && uri != null) {
            // Every pick writes the same cache file, so the newest music replaces the old copy.
            val path = FFmpegTask.localCopy(this, uri, "music")
            musicPath = path
            // Frees the earlier player before a new one is made for the new file.
            mediaPlayer?.release()
            mediaPlayer = MediaPlayer().apply {
                setDataSource(path)
                isLooping = true
                setVolume(rightVolume, rightVolume)
                prepare()
                start()
            }
            // Restarts the video so it and the music begin together.
            binding.videoPlayer.seekTo(0)
            binding.videoPlayer.start()
        }
    }

    /**
     * Releases the music player, which plays apart from the video view.
     */
    override fun onDestroy() {
        mediaPlayer?.release()
        mediaPlayer = null
        super.onDestroy()
    }

    companion object {
        /**
         * Matched in onActivityResult to tell the music pick apart from other results.
         */
        private const val REQUEST_MUSIC = 522
    }
}
