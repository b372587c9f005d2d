/*
 * Previews the video from extra "type" in a loop and lets the user pick a picture. The picture is
 * copied to a cache file and shown in mDrawView over the player. Export scales the picture to the
 * video's size and overlays it at the top-left corner, so it covers the whole frame. The audio is
 * copied unchanged.
 */
package com.solvalin.videoextract.ui.video

import android.content.Intent
import android.graphics.BitmapFactory
import android.widget.Toast
import com.huawei.hms.videoeditor.ui.actions.FileHelper
import com.huawei.hms.videoeditor.ui.actions.ViewLayoutListener
import com.huawei.hms.videoeditor.ui.p.ClickDispatcher
import com.solvalin.videoextract.base.BaseActivityKt
import com.solvalin.videoextract.databinding.ActivityVideoAddSrcBinding

/**
 * Lays a picked picture over the whole frame of the video of extra "type": the picture is picked
 * with ClickDispatcher's last branch (request 521) and drawn over the player, then burnt in with ffmpeg.
 */
class VideoAddSrcActivity : BaseActivityKt<ActivityVideoAddSrcBinding>() {
    private var inputPath = ""
    private var imagePath: String? = null

    override fun initView() {
        setupToolbar(binding.toolbar, "视频加图")
        inputPath = intent.getStringExtra("type") ?: ""
        // Code listening for layout changes gets this activity and 2.
        binding.videoPlayer.addOnLayoutChangeListener(ViewLayoutListener(this, 2))
        binding.videoPlayer.setOnPreparedListener { it.isLooping = true }
        binding.videoPlayer.setVideoPath(inputPath)
        binding.videoPlayer.start()
    }

    override fun initListeners() {
        // The pick itself is started by the dispatcher; its result comes back in onActivityResult
        // as request 521.
        binding.viewAdd.setOnClickListener(ClickDispatcher(29, this))
        binding.viewExport.setOnClickListener {
            val image = imagePath
            if (image == null) {
                Toast.makeText(this, "请先添加图片", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            val out = FileHelper.videoOutputPath(this, "mp4", "视频加图")
            // scale2ref resizes input 1 (the picture) to the size of input 0 (the video), so
            // overlay=0:0 covers the whole frame.
            FFmpegTask.run(this, arrayOf("ffmpeg", "-y", "-i", inputPath, "-i", image, "-filter_complex",
                "[1:v][0:v]scale2ref[img][base];[base][img]overlay=0:0", "-c:a", "copy", out), out)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        if (requestCode == 521 && resultCode == RESULT_OK && uri != null) {
            // A fixed cache name: each new pick overwrites the last.
            val path = FFmpegTask.localCopy(this, uri, "overlay_image")
            imagePath = path
            // The preview shows the copied file, the same one export will burn in.
            binding.mDrawView.setImageBitmap(BitmapFactory.decodeFile(path))
        }
    }

    override fun onPause() {
        super.onPause()
        // Pauses the preview when the screen leaves the foreground.
        binding.videoPlayer.pause()
    }
}
