/*
 * Plays a local video file whose path arrives in the "type" extra, replacing the player's own time
 * and progress views with the activity's labels and seek bar. initView starts playback and posts
 * ProgressTicker, which reposts itself every 500 ms to copy the player position into the seek bar.
 * onDestroy removes the ticker and releases players. RenameListener and DeleteConfirmListener are
 * dialog callbacks that act on the shared filePath. Rename moves the file and points the player,
 * title and filePath at the new path, while delete removes the file and finishes the activity.
 */
package com.solvalin.videoextract.ui.video

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.widget.SeekBar
import android.widget.Toast
import cn.jzvd.JZDataSource
import cn.jzvd.Jzvd
import com.bumptech.glide.Glide
import com.huawei.hms.videoeditor.ui.actions.MediaUtils
import com.huawei.hms.videoeditor.ui.actions.NameInputCallback
import com.huawei.hms.videoeditor.ui.actions.FileHelper
import com.huawei.hms.videoeditor.ui.actions.PrefStore
import com.huawei.hms.videoeditor.ui.actions.VideoPlayerClickListener
import com.huawei.hms.videoeditor.ui.actions.VideoFileClickListener
import com.huawei.hms.videoeditor.ui.actions.ToastHelper
import com.huawei.hms.videoeditor.ui.actions.StorageConstants
import com.huawei.hms.videoeditor.ui.actions.FileRenameTask
import com.solvalin.videoextract.R
import com.solvalin.videoextract.base.BaseActivityKt
import com.solvalin.videoextract.databinding.ActivityVideoPlayBinding
import com.solvalin.videoextract.tools.LiveDataBus
import com.solvalin.videoextract.tools.view.ConfirmDialog

class VideoPlayActivity : BaseActivityKt<ActivityVideoPlayBinding>()   {

    /**
     * Set from the "type" extra in initData and replaced by RenameListener. initView and both
     * listeners dereference it with !!, so it must be non-null by then.
     */
    var filePath: String? = ""

    /**
     * A no-argument Handler binds to the looper of the thread that builds the activity, so the
     * ticker's UI updates run on that thread.
     */
    private val handler = Handler()
    /**
     * One instance is kept so that onDestroy's removeCallbacks matches the exact Runnable that was
     * posted.
     */
    private val progressTicker: ProgressTicker = ProgressTicker()

    // 每500毫秒刷新播放时间和进度条
    inner class ProgressTicker : Runnable {
        @SuppressLint("SetTextI18n")
        override fun run() {

            val videoPlayer = binding.videoPlayer


            // Stays false if reading mediaInterface throws, for example before the player has
            // created it, so that tick changes nothing and only reschedules.
            var isPlaying = false
            try {
                isPlaying = videoPlayer.mediaInterface.isPlaying
            } catch (e: Exception) {
            }
            if (isPlaying) {
                // End time and seek bar max are set once, on the first playing tick while the
                // label still reads "00:00". Later ticks only move the current position. Both
                // labels read "mm:ss", or "h:mm:ss" from one hour on, whatever the time zone.
                if (binding.endTime.text =="00:00") {
                    binding.endTime.text  = "${MediaUtils.formatDuration(videoPlayer.duration)}"
                    // The seek bar works in the player's millisecond units, so SeekBarListener can
                    // pass progress straight to seekTo.
                    binding.prossBar.max  = videoPlayer.duration.toInt()

                }
                binding.startTime.text  = "${MediaUtils.formatDuration(videoPlayer.mediaInterface.currentPosition)}"
                binding.prossBar.progress  = videoPlayer.mediaInterface.currentPosition.toInt()


            }
            // A new listener is set on every tick and replaces the previous one. The seek bar has
            // no listener until the first tick has run.
            binding.prossBar.setOnSeekBarChangeListener(SeekBarListener(this@VideoPlayActivity))
            // The ticker reposts itself, and only removeCallbacks in onDestroy stops the loop.
            handler.postDelayed(this, 500)

        }

        inner class SeekBarListener(private val activity: VideoPlayActivity) : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            }
         
            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }
         
            /**
             * Seeks only when the finger lifts, not while dragging. For example, a bar left at
             * 30000 seeks to 30 s.
             */
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                val videoPlayer = activity.binding.videoPlayer
                videoPlayer.mediaInterface.seekTo(seekBar.progress.toLong())
            }
        }
    }

    override fun initListeners() {
        // VideoPlayerClickListener and VideoFileClickListener serve all six views. Each gets a different int, 0 through 2, per class.
        binding.videoPlayer.startButton.setOnClickListener(VideoPlayerClickListener(this, defaultFlag))
        binding.viewPlays.setOnClickListener(VideoFileClickListener(this, defaultFlag))
        binding.viewHt.setOnClickListener(VideoPlayerClickListener(this, 1))
        binding.viewReName.setOnClickListener(VideoFileClickListener(this, 1))
        binding.viewDelete.setOnClickListener(VideoPlayerClickListener(this, 2))
        binding.viewShare.setOnClickListener(VideoFileClickListener(this, 2))
    }


    /**
     * initView reads filePath with !!, so this must have stored the extra first.
     */
    override fun initData() {
        // 沉浸式状态栏
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.parseColor("#17202B")
        // The key "type" matches the one Launcher.start writes.
        filePath  = intent.getStringExtra("type")
    }



    override fun initView() {
        // The title is the text between the last '/' and the last '.'. "/a/clip.mp4" gives "clip".
        // The title is empty when there is no '.' after the last '/'.
        val path = filePath!!
        val slashIndex = path.lastIndexOf("/")
        val dotIndex = path.lastIndexOf(".")
        val title = if (slashIndex != -1 && dotIndex > slashIndex) {
            path.substring(slashIndex + 1, dotIndex)
        } else {
            ""
        }
        setupToolbar(binding.toolbar, title)
        binding.toolbar.setNavigationIcon(R.mipmap.back)
        try {
            binding.videoPlayer.setUp(filePath, "")
            // The built-in controls are hidden because startTime, endTime and prossBar show the
            // same data.
            binding.videoPlayer.fullscreenButton.visibility  = View.GONE
            binding.videoPlayer.progressBar.visibility  = View.GONE
            binding.videoPlayer.currentTimeTextView.visibility = View.GONE
            binding.videoPlayer.totalTimeTextView.visibility  = View.GONE
            Glide.with(this).load(filePath).into(binding.videoPlayer.posterImageView)
            // This is a static Jzvd flag, so it applies to every player in the process, not just
            // this one.
            Jzvd.SAVE_PROGRESS = false
            binding.videoPlayer.startVideo()
            // Stores the value "isplay" under the file path as key.
            PrefStore.put(filePath, "isplay")

        } catch (e: Exception) {
            // Failures are only printed, so the labels are still reset and the ticker still
            // posted. The ticker then finds nothing playing.
            e.printStackTrace()
        }
        binding.startTime.text  = "00:00"
        handler.post(progressTicker)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Without this, the handler would keep reposting the ticker, which holds this activity
        // through binding.
        handler.removeCallbacks(progressTicker)
        Jzvd.releaseAllVideos()
    }
    override fun onPause() {
        super.onPause()
        // On pause, viewPlays shows the play icon, and Jzvd.goOnPlayOnPause pauses the current
        // player.
        val drawable = resources.getDrawable(R.mipmap.ic_play_white)
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        binding.viewPlays.setImageDrawable(drawable)
        Jzvd.goOnPlayOnPause()
    }
    /**
     * Callers start the activity through here, so the path travels under the same "type" key that
     * initData reads.
     */
    object  Launcher {
        @JvmStatic
        fun start(activity: BaseActivityKt<*>, filePath: String?) {
            val bundle = Bundle()
            val intent = Intent(activity, VideoPlayActivity::class.java)
            bundle.putString("type", filePath)
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }
    }

    /**
     * Receives the base name typed into the rename dialog and moves the current file to that name.
     */
    class RenameListener(private val activity: VideoPlayActivity) : NameInputCallback {
        override fun onNameEntered(newBaseName: String?) {
            // The new path keeps the old path's extension and sits under downloadDir.
            val newPath: String =
                StorageConstants.downloadDir + "/" + newBaseName + "." + FileHelper.getExtension(activity.filePath!!)
            // If the target path is taken, nothing is copied, and filePath and the player are left
            // unchanged.
            if (FileHelper.isTaken(activity, newPath)) return


            // The copy runs before the delete, so the content exists at newPath before the old
            // file goes. The scan then reports the removed old path.
            FileHelper.copyFile(activity.filePath, newPath)
            FileHelper.deleteFile(activity.filePath!!)
            FileHelper.scanFile(activity, activity.filePath!!)

            // filePath changes only after the FileHelper calls above have run with the old path.
            activity.filePath = newPath
            // The player and its error dialog's share take the renamed file from here on.
            activity.binding.videoPlayer.jzDataSource = JZDataSource(newPath, "")
            PrefStore.put(newPath, "isplay")
            // Screens that observe "REFRESH_VIDEO_LIST" reload their lists.
            LiveDataBus.with("REFRESH_VIDEO_LIST").post("REFRESH_VIDEO_LIST")
            // The title now comes from FileHelper.getFileName rather than initView's slash-and-dot
            // rule.
            activity.binding.toolbar.setTitle(FileHelper.getFileName(newPath))
            // One toast kept in ToastHelper.toast is reused; only its text is replaced.
            if (ToastHelper.toast == null) {
                ToastHelper.toast =
                    Toast.makeText(activity, "重命名成功！", Toast.LENGTH_SHORT)
            } else {
                ToastHelper.toast!!.setText("重命名成功！")
            }
            ToastHelper.toast!!.setGravity(Gravity.CENTER, 0, 0)
            ToastHelper.toast!!.show()
            // Built with filePath, which already holds newPath, and a callback whose onFinished
            // does nothing.
            FileRenameTask(activity, activity.filePath, RenameCompleteListener())
        }


        private class RenameCompleteListener : FileRenameTask.FileRenameCallback {
            override fun onFinished() {
            }
        }
    }




    class DeleteConfirmListener(private  val activity: VideoPlayActivity) : ConfirmDialog.OnConfirmListener {
        override fun onClose() {
        }
        /**
         * finish() leads to onDestroy, which stops the ticker and releases the player that was
         * reading the deleted file.
         */
        override fun onConfirm() {
            FileHelper.deleteFile(activity.filePath!!)
            FileHelper.scanFile(activity, activity.filePath!!)
            LiveDataBus.with("REFRESH_VIDEO_LIST").post("REFRESH_VIDEO_LIST")
            activity.finish()
        }
    }


    companion object {
        /**
         * Passed as the first flag to both click-listener classes in initListeners.
         */
        const val defaultFlag: Int = 0
    }


}
