/*
 * Plays a link or file path from the "type" extra, with rename, delete and share actions, and
 * turns extraction API results into downloads. GetVideoObserver receives the API result. It either
 * downloads one video into StorageConstants.downloadDir or names and downloads a set of images on
 * an IO coroutine. During the image download, showProgress reports against imageUrls, which the
 * observer fills. The link history is read lazily from MMKV into a cached list. Every onResume
 * posts LinksResumeRunnable after 200 ms, and the rename and delete listeners change or remove the
 * file behind filePath as in VideoPlayActivity.
 */
package com.solvalin.videoextract.ui.video

import android.graphics.Color
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import cn.jzvd.JZDataSource
import cn.jzvd.Jzvd
import com.bumptech.glide.Glide
import com.huawei.hms.videoeditor.ui.actions.LinksDeleteClickListener
import com.huawei.hms.videoeditor.ui.actions.NameInputCallback
import com.huawei.hms.videoeditor.ui.actions.LinksImagesDownloadCoroutine
import com.huawei.hms.videoeditor.ui.actions.JsonParser
import com.huawei.hms.videoeditor.ui.actions.RunnableDispatcher
import com.huawei.hms.videoeditor.ui.actions.CollectionUtils
import com.huawei.hms.videoeditor.ui.actions.FileHelper
import com.huawei.hms.videoeditor.ui.actions.PrefStore
import com.huawei.hms.videoeditor.ui.actions.LinksResumeRunnable
import com.huawei.hms.videoeditor.ui.actions.LinksFileClickListener
import com.huawei.hms.videoeditor.ui.actions.LinksDownloadListener
import com.huawei.hms.videoeditor.ui.actions.ToastHelper
import com.huawei.hms.videoeditor.ui.actions.StorageConstants
import com.huawei.hms.videoeditor.ui.actions.FileRenameTask
import com.solvalin.videoextract.R
import com.solvalin.videoextract.base.BaseActivityKt
import com.solvalin.videoextract.bean.All_Bean
import com.solvalin.videoextract.bean.LinksBean
import com.solvalin.videoextract.databinding.ActivityVideoPlayLinksBinding
import com.solvalin.videoextract.net.ApiObserver
import com.solvalin.videoextract.net.ApiResponse
import com.solvalin.videoextract.net.DownloadUtil
import com.solvalin.videoextract.tools.LiveDataBus
import com.solvalin.videoextract.tools.view.ConfirmDialog
import com.tencent.mmkv.MMKV
import com.umeng.analytics.MobclickAgent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

class VideoPlayLinksActivity : BaseActivityKt<ActivityVideoPlayLinksBinding>()  {
    private val timeFormat = SimpleDateFormat("mm:ss")
    var filePath: String? = ""

    /**
     * Replaced by GetVideoObserver for each image result; its size is the total shown by
     * showProgress.
     */
    val imageUrls: java.util.ArrayList<String> = java.util.ArrayList()
    private var title: String = ""
    /**
     * Cache behind linksList. It is filled only while empty.
     */
    private val links: java.util.ArrayList<LinksBean> = java.util.ArrayList()
    private val handler = Handler()

    /** The played link, as the "type" extra gave it, until its video is saved; then the saved file. */
    val link: String get() = filePath ?: ""

    /** The VIDEO_LINKS history, read from the store on first use. */
    val linksList: java.util.ArrayList<LinksBean>
        get() {
            // The count is read from "VIDEO_LINKSsize", and entries from "VIDEO_LINKS0" upward. A
            // count of 3 reads VIDEO_LINKS0 to VIDEO_LINKS2, and a missing entry is skipped. While
            // the history is empty, every access reads the store again.
            if (links.isEmpty()) for (i in 0 until MMKV.defaultMMKV().getInt("VIDEO_LINKSsize", 0)) {
                MMKV.defaultMMKV().getString("VIDEO_LINKS$i", null)?.let { links.add(JsonParser().fromJson(LinksBean::class.java, it) as LinksBean) }
            }
            // The same list object is returned each time, so changes a caller makes stay in the
            // cache, but this getter writes nothing back to MMKV.
            return links
        }

    /** Loading text while the image set downloads: progress of the image count. */
    fun showProgress(progress: Int) = showLoading("正在下载中...$progress/${imageUrls.size}")

    override fun initListeners() {
    // Rename and share use one listener class told apart by flags 0 and 1. Delete uses its own
    // class with 7.
    binding.viewReName.setOnClickListener(LinksFileClickListener(this, defaultFlag))
    binding.viewDelete.setOnClickListener(LinksDeleteClickListener(this, 7))
    binding.viewShare.setOnClickListener(LinksFileClickListener(this, 1))
    }
    override fun initData() {
        // 沉浸式状态栏
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.parseColor("#17202B")
        // The key "type" is the same one VideoPlayActivity.Launcher uses.
        filePath  = intent.getStringExtra("type")
    }


    override fun initView() {
        val path = filePath!!
        val slashIndex = path.lastIndexOf("/")
        val dotIndex = path.lastIndexOf(".")
        // Same title rule: "/a/clip.mp4" gives "clip". The title is empty when there is no '.' after
        // the last '/'.
        val title = if (slashIndex != -1 && dotIndex > slashIndex) {
            path.substring(slashIndex + 1, dotIndex)
        } else {
            ""
        }
        setupToolbar(binding.toolbar, title)
        binding.toolbar.setNavigationIcon(R.mipmap.back)
        // loadVideo uses filePath as it stands when called.
        loadVideo()
    }




    /**
     * Unlike VideoPlayActivity, this keeps Jzvd's own controls visible. Any exception is printed
     * and swallowed, leaving the player unstarted.
     */
    fun loadVideo() {
        try {

            binding.videoPlayer.setUp(filePath, "")
            Glide.with(this).load(filePath).into(binding.videoPlayer.posterImageView)
            // This is a static Jzvd flag, so it affects every player in the process.
            Jzvd.SAVE_PROGRESS = false
            binding.videoPlayer.startVideo()
            PrefStore.put(filePath, "isplay")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onBackPressed() {
        // When Jzvd.backPress() returns true the back press is consumed and the activity stays open.
        if (Jzvd.backPress()) {
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (binding.videoPlayer != null) {
            Jzvd.releaseAllVideos()
        }
    }



    override fun onResume() {
        super.onResume()
        // Runs LinksResumeRunnable with defaultFlag 200 ms after every resume, including returns from other
        // screens.
        Handler().postDelayed(LinksResumeRunnable(this, defaultFlag), 200)
    }

    /**
     * Same steps as VideoPlayActivity.RenameListener, except there is no FileHelper.isTaken check
     * before the copy.
     */
    class LinksRenameListener(private val activity: VideoPlayLinksActivity) : NameInputCallback {
        override fun onNameEntered(newBaseName: String?) {
            val newPath: String =
                StorageConstants.downloadDir + "/" + newBaseName + "." + FileHelper.getExtension(activity.filePath!!)
            FileHelper.copyFile(activity.filePath, newPath)
            FileHelper.deleteFile(activity.filePath!!)
            FileHelper.scanFile(activity, activity.filePath!!)
            // Once filePath changes, the link getter returns the renamed file too.
            activity.filePath = newPath
            // The player and its error dialog's share take the renamed file from here on.
            activity.binding.videoPlayer.jzDataSource = JZDataSource(newPath, "")
            PrefStore.put(newPath, "isplay")
            LiveDataBus.with("REFRESH_VIDEO_LIST").post("REFRESH_VIDEO_LIST")
            activity.binding.toolbar.setTitle(FileHelper.getFileName(newPath))
            if (ToastHelper.toast == null) {
                ToastHelper.toast =
                    Toast.makeText(activity, "重命名成功！", Toast.LENGTH_SHORT)
            } else {
                ToastHelper.toast!!.setText("重命名成功！")
            }
            // The shared toast in ToastHelper.toast is reused and centred.
            ToastHelper.toast!!.setGravity(Gravity.CENTER, 0, 0)
            ToastHelper.toast!!.show()
            // Built with the already updated filePath and a callback whose onFinished does
            // nothing.
            FileRenameTask(activity, activity.filePath, LinksRenameCompleteListener())
        }

        private class LinksRenameCompleteListener : FileRenameTask.FileRenameCallback {
            override fun onFinished() {}
        }
        }



    class LinksDeleteConfirmListener(private val activity: VideoPlayLinksActivity) : ConfirmDialog.OnConfirmListener {
        override fun onClose() {
        }
        /**
         * The file is deleted and scanned before finish(), and onDestroy then releases the
         * players.
         */
        override fun onConfirm() {
            FileHelper.deleteFile(activity.filePath!!)
            FileHelper.scanFile(activity, activity.filePath!!)
            LiveDataBus.with("REFRESH_VIDEO_LIST").post("REFRESH_VIDEO_LIST")
            activity.finish()

        }
        }

    /**
     * Turns an extraction API result into either one video download or a set of image downloads,
     * and reports failures on the main thread.
     */
    class GetVideoObserver(private val activity: VideoPlayLinksActivity) : ApiObserver<All_Bean?>() {
        override fun onFailure(code: Int, message: String?) {
        // The failure message goes to RunnableDispatcher on the main thread, since this callback may not run
        // there.
        activity.runOnUiThread(RunnableDispatcher(13, activity, message))
        }
        override fun onSuccess(response: ApiResponse<All_Bean?>?) {
            // orEmpty gives a non-null list even when response, data or imageUrl is null.
            val imageGroupUrl: List<String>  = CollectionUtils.orEmpty(response?.data?.imageUrl)

            // True when response, data or url is null, or when url is "".
            val noVideoUrl = response?.data?.url.isNullOrEmpty()
            // A video is downloaded only if url is non-empty and is not the literal
            // "nullnull?vkey=null". Otherwise the image list is tried, and with no images LinksResumeRunnable runs
            // with 1.
            if (!noVideoUrl && response!!.data?.url != "nullnull?vkey=null") {
                val url = response.data!!.url
                // The name uses the device time to the second. At 3 March 14:05:09 it gives
                // "03月03日14时05分09秒提取无水印.mp4", so two videos saved in the same second get the same
                // name.
                val time = SimpleDateFormat("MM月dd日HH时mm分ss秒").format(
                    Date(
                        System.currentTimeMillis()
                    )
                )
                val fileName = time + "提取无水印.mp4"
                // LinksDownloadListener receives the activity and the bare file name, and the file
                // is saved under downloadDir.
                DownloadUtil.get().download(
                    url, StorageConstants.downloadDir, fileName,
                    LinksDownloadListener(
                        activity, fileName
                    )
                )
                MobclickAgent.onEvent(activity, "EXTRACT_VIDEO_SUCCESS", "EXTRACT_VIDEO_SUCCESS")
            } else if (!imageGroupUrl.isNullOrEmpty()) {
                // imageUrls is refilled before any progress is shown, so showProgress divides by
                // this set's count.
                activity.imageUrls.clear()
                activity.imageUrls.addAll(imageGroupUrl)
                val images: ArrayList<String> = ArrayList()
                var size = imageGroupUrl.size
                // The first text shows 1 of size, before any image has finished.
                activity.showLoading("正在下载中..." + 1 + "/" + size )
                for (url in imageGroupUrl) {
                    // size counts down, so imageGroupUrl.size - size numbers the files from 1.
                    // Three URLs give names ending 提取无水印1.png, 提取无水印2.png and 提取无水印3.png. The time
                    // is read on each pass, so their timestamps can differ.
                    size --
                    images.add(
                        StorageConstants.downloadDir + "/" + SimpleDateFormat("MM月dd日HH时mm分ss秒").format(
                            Date(
                                System.currentTimeMillis()
                            )
                        ) + "提取无水印" + (imageGroupUrl.size - size) + ".png"
                    )
                }
                // Downloads run on the IO dispatcher inside lifecycleScope, so they are cancelled
                // when the activity is destroyed. The names in images are paired with
                // imageGroupUrl by position.
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    LinksImagesDownloadCoroutine(activity, imageGroupUrl, images).run(this)
                }
                MobclickAgent.onEvent(activity, "EXTRACT_VIDEO_SUCCESS", "EXTRACT_VIDEO_SUCCESS")
            } else {
                // Neither a video url nor images: LinksResumeRunnable runs with 1 on the main thread.
                activity.runOnUiThread(LinksResumeRunnable(activity, 1))
            }
        }
        companion object {
            const val defaultFlag: Int = 0
        }



    }
    companion object {
        /**
         * Passed as flag 0 to LinksFileClickListener in initListeners and to LinksResumeRunnable
         * in onResume.
         */
        const val defaultFlag: Int = 0
    }
}
