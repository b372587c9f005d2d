package com.huawei.hms.videoeditor.ui.actions

import com.solvalin.videoextract.ui.audio.AudioExtractActivity
import com.solvalin.videoextract.ui.video.FFmpegTask

/**
 * Audio extraction, once the video fileName is downloaded into the works folder (kind 0): ffmpeg
 * takes its audio track out into an .mp3 of the same name beside it, which is then scanned into
 * the media store and its path shown.
 */
class SaveAudioRunnable(private val target: Any, private val fileName: String, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            else -> {
                val activity = target as AudioExtractActivity
                val videoPath = StorageConstants.downloadDir + "/" + fileName
                // fileName must keep its extension: "a.mp4" gives a.mp3. A name without a dot is
                // used whole, so "a" gives a.mp3. -y overwrites an existing .mp3 of that name.
                val audioPath = StorageConstants.downloadDir + "/" + fileName.substringBeforeLast('.') + ".mp3"
                // -vn drops the video stream; the .mp3 name makes ffmpeg encode the audio as MP3.
                FFmpegTask.run(activity, arrayOf("ffmpeg", "-y", "-i", videoPath, "-vn", audioPath), audioPath)
            }
        }
    }
}
