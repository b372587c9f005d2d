/*
 * Writes one PNG per second of the input video into a fresh folder under the cover directory. It
 * then lists those files, adds each to the gallery and hands the list on. All of this runs in
 * order on one plain background thread. The ffmpeg listener ignores every outcome, so the file
 * query that follows decides what is shown. imageList is filled only on the UI thread, right
 * before CaseDispatchRunnable 7 runs.
 */
package com.solvalin.videoextract.ui.video

import com.huawei.hms.videoeditor.ui.actions.CaseDispatchRunnable
import com.huawei.hms.videoeditor.ui.actions.FileHelper
import com.huawei.hms.videoeditor.ui.actions.FileUtils
import com.huawei.hms.videoeditor.ui.actions.StorageConstants
import com.solvalin.videoextract.adapter.ImageListAdapter
import com.solvalin.videoextract.base.BaseActivityKt
import com.solvalin.videoextract.bean._MediaInfo
import com.solvalin.videoextract.databinding.ActivityImageListBinding
import io.microshow.rxffmpeg.RxFFmpegInvoke
import java.io.File

/**
 * Takes one frame per second out of the video of extra "type" into a new folder and shows them
 * (CaseDispatchRunnable 7).
 */
class VideoExtractImageActivity : BaseActivityKt<ActivityImageListBinding>() {
    val imageList = ArrayList<_MediaInfo>()
    var imageAdapter: ImageListAdapter? = null

    override fun initView() {
        setupToolbar(binding.toolbar, "视频抽帧")
        val input = intent.getStringExtra("type") ?: ""
        // The timestamp gives each run its own folder, so frames left by earlier runs are never
        // listed with the new ones.
        val dir = File(StorageConstants.coverDir, "frames_" + System.currentTimeMillis())
        dir.mkdirs()
        showLoading("正在抽帧...")
        Thread {
            RxFFmpegInvoke.getInstance().runCommand(
                arrayOf("ffmpeg", "-y", "-i", input, "-vf", "fps=1", dir.path + "/frame_%03d.png"),
                object : RxFFmpegInvoke.IFFmpegListener {
                    override fun onFinish() {}
                    override fun onProgress(progress: Int, progressTime: Long) {}
                    override fun onCancel() {}
                    override fun onError(message: String?) {}
                })
            // Sorting by path gives time order because the numbers are zero-padded, for up to 999
            // frames. If ffmpeg writes nothing, the list is simply empty.
            val frames = FileUtils.queryFiles(this, dir.path, arrayOf("png")).sortedBy { it.url }
            frames.forEach { FileHelper.scanFile(this, it.url) }
            // imageList is changed only here on the UI thread, before the dispatch runs.
            runOnUiThread {
                imageList.addAll(frames)
                CaseDispatchRunnable(7, this).run()
            }
        }.start()
    }
}
