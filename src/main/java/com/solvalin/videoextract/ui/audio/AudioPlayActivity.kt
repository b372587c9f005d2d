/*
 * Plays one audio file whose path arrives in the "type" extra, with its name in the toolbar,
 * elapsed and total time, and a seek bar. initView relies on filePath already being set, since it
 * dereferences it with !!; it prepares a MediaPlayer, starts a 500 ms progress loop on the handler
 * and begins playback. onPause pauses the player and animation, while onDestroy stops the loop
 * before releasing the player. The nested listeners delete or rename the file through FileHelper
 * and post "REFRESH_AUDIO_LIST" on LiveDataBus so the audio list reloads.
 */
package com.solvalin.videoextract.ui.audio

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.widget.SeekBar
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.huawei.hms.videoeditor.ui.actions.MediaUtils
import com.huawei.hms.videoeditor.ui.actions.AudioPlayClickListener
import com.huawei.hms.videoeditor.ui.actions.AudioFileClickListener
import com.huawei.hms.videoeditor.ui.actions.FileHelper
import com.huawei.hms.videoeditor.ui.actions.FileRenameTask
import com.huawei.hms.videoeditor.ui.actions.NameInputCallback
import com.huawei.hms.videoeditor.ui.actions.AudioCompletionListener
import com.huawei.hms.videoeditor.ui.actions.StorageConstants
import com.huawei.hms.videoeditor.ui.actions.ToastHelper
import com.solvalin.videoextract.R
import com.solvalin.videoextract.base.BaseActivityKt
import com.solvalin.videoextract.databinding.ActivityAudioPlayBinding
import com.solvalin.videoextract.tools.LiveDataBus
import com.solvalin.videoextract.tools.view.ConfirmDialog

class AudioPlayActivity : BaseActivityKt<ActivityAudioPlayBinding>() {

    /**
     * Null until initView builds it, and again after a failed open or onDestroy; every use of
     * player!! depends on this.
     */
    var player: MediaPlayer? = null
    /**
     * Starts as the path from the intent; NameInputListener replaces it with the renamed path, so
     * later actions use the new file.
     */
    var filePath: String? = ""
    /**
     * The no-argument Handler binds to the looper of the thread constructing the activity, so
     * progressUpdater runs on that thread.
     */
    val handler = Handler()

    object AudioPlayLauncher {
        // The path goes under the key "type", which initData reads back.
        fun start(context: FragmentActivity, url: String?) {
            val bundle = Bundle()
            val intent = Intent(context, AudioPlayActivity::class.java)
            bundle.putString("type", url)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    override fun initListeners() {
        // The same listener class serves play and delete, told apart only by the second argument;
        // the same holds for rename and share.
        binding.imPlay.setOnClickListener(AudioPlayClickListener(this,0))
        binding.audioRename.setOnClickListener(AudioFileClickListener(this,0))
        binding.audioDelete.setOnClickListener(AudioPlayClickListener(this,1))
        binding.audioShare.setOnClickListener(AudioFileClickListener(this,1))
    }

    override fun initData() {
        filePath = intent.getStringExtra("type")
    }

    override fun initView() {
        //获取decorview
        val decorView = window.decorView

        //设置系统UI
        val option = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        // Lets the layout extend under the status bar, which the next step makes transparent.
        decorView.systemUiVisibility = option

        window.statusBarColor = Color.TRANSPARENT

        // The title is the text between the last slash and the last dot; with no dot after the
        // last slash the title stays empty. With "/a/song.mp3" the title is "song".
        val slashIndex = filePath!!.lastIndexOf("/")
        val dotIndex = filePath!!.lastIndexOf(".")
        var title = ""
        if (slashIndex != -1 && dotIndex > slashIndex) {
            title = filePath!!.substring(slashIndex + 1, dotIndex)
        }
        setupToolbar(binding.viewToolbar, title)
        binding.viewToolbar.setNavigationIcon(R.mipmap.back)
        try {
            // A player that already exists is only restarted, not prepared again.
            if (player == null) {
                player = MediaPlayer()
                player!!.setDataSource(filePath)
                player!!.prepare()

                // The seek bar works in milliseconds: max is the duration and progress the current
                // position.
                binding.seekBar.progress = player!!.currentPosition
                binding.seekBar.max = player!!.duration
                // "mm:ss", or "h:mm:ss" from one hour on: 3725000 ms prints as 1:02:05.
                binding.totalTime.text = MediaUtils.formatDuration(player!!.duration.toLong())

                // The loop is posted only after prepare succeeded, so a file that fails to open
                // never starts it.
                handler.post(progressUpdater)

                player!!.start()
            } else if (!player!!.isPlaying) {
                player!!.start()
            }

            // Set in both branches, so an existing player also gets the completion listener.
            player!!.setOnCompletionListener(AudioCompletionListener(this,2))
        } catch (e: Exception) {
            e.printStackTrace()
            // A player that could not open the file is let go, so pause and destroy skip it.
            player?.release()
            player = null
            Toast.makeText(this, "无法播放该音频！", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The loop is removed before the player is released, because each run dereferences
        // player!!.
        handler.removeCallbacks(progressUpdater)
        if (player != null) {
            player!!.stop()
            player!!.release()
            player = null
        }

    }

    override fun onPause() {
        super.onPause()
        // Resets the play button to the play icon, matching the paused player below.
        var  drawable: Drawable =resources.getDrawable(R.mipmap.ic_play_white)
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight())
        binding.imPlay.setImageDrawable(drawable)
                // There is no player once initView has failed to open the file.
                player?.pause()
        binding.lottieAnimationView.apply {
            pauseAnimation()
        }
    }

    /**
     * Every 500 ms writes the elapsed time and moves the seek bar to the current position, then
     * reposts itself. The seek bar listener is set again on each run; only releasing a drag seeks,
     * to the millisecond the bar shows.
     */
    val progressUpdater  = object : Runnable {
        override fun run() {
            binding.audioTime.text = MediaUtils.formatDuration(player!!.currentPosition.toLong())
            binding.seekBar.progress = player!!.currentPosition
            binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                }
                override fun onStartTrackingTouch(seekBar: SeekBar) {

                }
                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    //获取seekbar的值
                    player!!.seekTo(seekBar.progress)
                }
            })
            // Only onDestroy removes this callback, so the loop keeps running while the activity
            // is paused.
            handler.postDelayed(this, 500)
        }
    }


    /**
     * The file is handed to FileHelper.deleteFile and then FileHelper.scanFile with this activity,
     * the audio list is told to refresh, and the screen closes.
     */
    class DeleteConfirmListener(val activity: AudioPlayActivity) : ConfirmDialog.OnConfirmListener {
        override fun onConfirm() {
            FileHelper.deleteFile(activity.filePath!!)
            FileHelper.scanFile(activity, activity.filePath!!)
            // 触发音频列表刷新
            LiveDataBus.with("REFRESH_AUDIO_LIST").post("REFRESH_AUDIO_LIST")
            // The screen closes because the file it plays has been deleted.
            activity.finish()
        }

        override fun onClose() {

        }
    }

    /**
     * Renames by copying to the new path, deleting the old file and scanning the old path, then
     * points the activity at the new file.
     */
    class NameInputListener(val activity: AudioPlayActivity) : NameInputCallback {
        override fun onNameEntered(name: String?) {
            // The new path keeps the old extension and lives in the downloadDir directory. For
            // example, renaming "x.mp3" to "b" gives downloadDir + "/b.mp3".
            val newFilePath = StorageConstants.downloadDir + "/" + name + "." + FileHelper.getExtension(activity.filePath!!)
            // If the new path is taken, nothing is copied, deleted or announced.
            if (FileHelper.isTaken(activity, newFilePath)) return
            // The copy comes before the delete so the content is never only in the file being
            // removed.
            FileHelper.copyFile(activity.filePath, newFilePath)
            FileHelper.deleteFile(activity.filePath!!)
            FileHelper.scanFile(activity, activity.filePath!!)
            activity.filePath = newFilePath

            // 触发音频列表刷新
            LiveDataBus.with("REFRESH_AUDIO_LIST").post("REFRESH_AUDIO_LIST")
            activity.binding.viewToolbar.title = FileHelper.getFileName(newFilePath)
            // One shared toast is created on first use and afterwards only has its text replaced,
            // so repeated messages reuse it.
            val toast = ToastHelper.toast
            if (toast == null) {
                ToastHelper.toast = Toast.makeText(activity, "重命名成功！", Toast.LENGTH_SHORT)
            } else {
                toast.setText("重命名成功！")
            }
            ToastHelper.toast!!.setGravity(Gravity.CENTER, 0, 0)
            ToastHelper.toast!!.show()
            // Built with the new path; its callback posts the list refresh a second time once it
            // finishes.
            FileRenameTask(activity, activity.filePath, object : FileRenameTask.FileRenameCallback {
                override fun onFinished() {
                    LiveDataBus.with("REFRESH_AUDIO_LIST").post("REFRESH_AUDIO_LIST")
                }
            })
        }
    }

}
