/*
 * Drives a screen that takes a pasted link, asks the backend for the video or image data behind
 * it, and saves the video, cover or images to storage. Click and switch listeners, a LiveDataBus
 * observer and runnables posted with runOnUiThread each get this activity plus a case number, and
 * they read and write its public fields such as videoUrl, videoTitle, canDownload, videoSaved and
 * imageList. requestVideo first checks a stored VIP status and a use counter before it sends the
 * request. GetVideoObserver then picks one of three UI outcomes from the response. Downloads run
 * through DownloadUtil and report back on the UI thread.
 */
package com.solvalin.videoextract.ui.video

import android.graphics.Color
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.util.Log
import android.view.View
import cn.jzvd.Jzvd
import com.huawei.hms.videoeditor.ui.actions.ExtractSwitchListener
import com.huawei.hms.videoeditor.ui.actions.ExtractRequestFailure
import com.huawei.hms.videoeditor.ui.actions.CaseDispatchRunnable
import com.huawei.hms.videoeditor.ui.actions.RunnableDispatcher
import com.huawei.hms.videoeditor.ui.actions.AdBannerHelper
import com.huawei.hms.videoeditor.ui.actions.CollectionUtils
import com.huawei.hms.videoeditor.ui.actions.ImageResultRunnable
import com.huawei.hms.videoeditor.ui.actions.VipPromptDialog
import com.huawei.hms.videoeditor.ui.actions.PrefStore
import com.huawei.hms.videoeditor.ui.actions.ExtractProgressRunnable
import com.huawei.hms.videoeditor.ui.actions.ExtractLinkObserver
import com.huawei.hms.videoeditor.ui.actions.ExtractResumeRunnable
import com.huawei.hms.videoeditor.ui.actions.JsonParser
import com.huawei.hms.videoeditor.ui.actions.ExtractClickListener
import com.huawei.hms.videoeditor.ui.actions.RewardAdHelper
import com.huawei.hms.videoeditor.ui.actions.ExtractSaveClickListener
import com.huawei.hms.videoeditor.ui.actions.CoverSavedRunnable
import com.huawei.hms.videoeditor.ui.actions.StorageConstants
import com.huawei.hms.videoeditor.ui.actions.FileRenameTask
import com.solvalin.videoextract.adapter.ExtractImgAdapter
import com.solvalin.videoextract.base.BaseActivityKt
import com.solvalin.videoextract.bean.All_Bean
import com.solvalin.videoextract.bean.ExtractImg
import com.solvalin.videoextract.bean.LinksBean
import com.solvalin.videoextract.databinding.ActivityVideoExtractBinding
import com.solvalin.videoextract.net.ApiManager
import com.solvalin.videoextract.net.ApiObserver
import com.solvalin.videoextract.net.ApiResponse
import com.solvalin.videoextract.net.DownloadUtil
import com.solvalin.videoextract.tools.LiveDataBus
import com.solvalin.videoextract.tools.view.ConfirmDialog
import com.tencent.mmkv.MMKV
import com.umeng.analytics.MobclickAgent
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class VideoExtractActivity : BaseActivityKt<ActivityVideoExtractBinding>() {

    /**
     * Read by checkAndSaveVideo to decide whether to ask before a repeat save; within this class
     * only onResume writes it, always to false.
     */
    var videoSaved = false

    companion object {
        /**
         * The file name is the current time in a month, day, hour, minute, second pattern plus a
         * fixed suffix, so two saves within the same second get the same name in
         * StorageConstants.downloadDir. VideoDownloadCallback receives the activity, that name and
         * saveOnce to report the outcome.
         */
        fun downloadVideo(activity: VideoExtractActivity, url: String, saveOnce: Boolean) {
            val fileName = SimpleDateFormat("MM月dd日HH时mm分ss秒")
                .format(Date(System.currentTimeMillis())) + "提取无水印.mp4"
            DownloadUtil.get().download(url, StorageConstants.downloadDir, fileName,
                VideoDownloadCallback(activity, fileName, saveOnce))
        }
    }

    /**
     * Created in initData; being lateinit, any use before initData throws
     * UninitializedPropertyAccessException.
     */
    lateinit var executor: ExecutorService

    lateinit var imageAdapter: ExtractImgAdapter
    /**
     * Images of the current result; the select flag on each entry is what showProgress counts as
     * ticked.
     */
    val imageList = ArrayList<ExtractImg>()
    /**
     * Link history, replaced wholesale in initView and appended by saveLinkEntry.
     */
    var linkBeans: ArrayList<LinksBean> = ArrayList()
    val linkStrings = ArrayList<String?>()
    @JvmField
    var videoUrl = ""
    @JvmField
    var videoTitle = ""
    /**
     * When false, checkAndSaveVideo and saveVideoDirect return without downloading anything.
     */
    @JvmField
    var canDownload = true

    var pendingLink = ""
    @JvmField
    var pendingTitle = ""

    var hasInputText = false

    override fun initListeners() {
        binding.viewTitle.movementMethod = ScrollingMovementMethod.getInstance()
        binding.viewTitleImg.movementMethod = ScrollingMovementMethod.getInstance()
        binding.viewDelete.setOnClickListener(ExtractClickListener(this, 1))
        // Only onTextChanged acts: a non-empty box shows the clear label on the delete button and
        // an empty box the copy label, and hasInputText keeps the same state.
        binding.viewEdLink.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                hasInputText = s.isNotEmpty()
                if (hasInputText) {
                    binding.viewDelete.text = "清除"
                } else {
                    binding.viewDelete.text = "复制"
                }
            }
            override fun afterTextChanged(s: Editable) {}
        })
        // The same case number on ExtractClickListener and ExtractSaveClickListener belongs to two
        // different classes, so it is not the same action.
        binding.saveSrc.setOnClickListener(ExtractSaveClickListener(this, 2))
        binding.viewCopyTitle.setOnClickListener(ExtractClickListener(this, 3))
        binding.viewCopyTitleImg.setOnClickListener(ExtractSaveClickListener(this, 3))
        binding.viewCopyLinks.setOnClickListener(ExtractClickListener(this, 4))
        binding.saveToVideo.setOnClickListener(ExtractSaveClickListener(this, 4))
        binding.saveToText.setOnClickListener(ExtractClickListener(this, 5))
        binding.viewSubmitLink.setOnClickListener(ExtractSaveClickListener(this, 5))
        binding.viewSubmitLinkMore.setOnClickListener(ExtractClickListener(this, 6))
        binding.viewSubmitLinkMoreImg.setOnClickListener(ExtractSaveClickListener(this, 6))
        binding.help.setOnClickListener(ExtractSaveClickListener(this, 0))
        binding.viewCoverSave.setOnClickListener(ExtractClickListener(this, 2))
        binding.viewCoverSaveImg.setOnClickListener(ExtractSaveClickListener(this, 1))
        binding.viewswitch.setOnCheckedChangeListener(ExtractSwitchListener(this, 6))
    }

    override fun initData() {
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
        // This assignment replaces the flags set just above, leaving light status bar plus layout
        // fullscreen without LAYOUT_STABLE.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        executor = Executors.newSingleThreadExecutor()

        // Any stored status other than the VIP value, including the default when nothing is
        // stored, counts as not VIP.
        val isNotVip = PrefStore.getString("LoginSatus", "UserNotLogin") != "UserIsVip"
        // The !! means PrefStore.getBoolean must return a value for this key, with false as the default.
        val adEnabled = PrefStore.getBoolean("showAdvert", false)!!
        if (adEnabled && isNotVip) {
            AdBannerHelper.showBanner(this, this, binding.viewAd)
        }
    }

    override fun initView() {
        setupToolbar(binding.toolbar, "视频提取")
        // Saved links are stored as one JSON entry per index plus a size entry
        val kv = MMKV.defaultMMKV()
        val list = ArrayList<LinksBean>()
        val size = kv.getInt("VIDEO_LINKSsize", 0)
        for (index in 0 until size) {
            // Missing indexes are skipped and entries that fail to parse are printed and dropped,
            // so the list can be shorter than size; a size of 0 gives an empty list.
            if (kv.getString("VIDEO_LINKS$index", null) != null) {
                try {
                    list.add(JsonParser().fromJson(LinksBean::class.java, kv.getString("VIDEO_LINKS$index", null)) as LinksBean)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        linkBeans = list
        binding.linkList.setOnClickListener(ExtractClickListener(this, 0))
        // Observer case 8 receives values posted on the VIDEO_EXTRACT channel, bound to this
        // activity as lifecycle owner.
        LiveDataBus.with("VIDEO_EXTRACT")
            .observe(this, ExtractLinkObserver(8, this))
    }

    /**
     * Saves into StorageConstants.coverDir with the same time-based naming as downloadVideo; every
     * listener callback is forwarded through runOnUiThread, and a failure posts
     * ExtractResumeRunnable case 2.
     */
    fun downloadCover(url: String) {
        val fileName = SimpleDateFormat("MM月dd日HH时mm分ss秒")
            .format(Date(System.currentTimeMillis())) + "封面.png"
        DownloadUtil.get().downloadImg(url, StorageConstants.coverDir, fileName,
            object : DownloadUtil.OnDownloadListener {
                override fun onDownloadSuccess(file: File) {
                    runOnUiThread(CoverSavedRunnable(this@VideoExtractActivity, fileName, 1))
                }
                override fun onDownloading(progress: Int) {
                    runOnUiThread(ExtractProgressRunnable(this@VideoExtractActivity, progress, 1))
                }
                override fun onDownloadFailed(e: Exception) {
                    runOnUiThread(ExtractResumeRunnable(this@VideoExtractActivity, 2))
                }
            })
    }

    fun requestVideo(input: String) {
        val status = PrefStore.getString("LoginSatus", "UserNotLogin")
        // True for any status other than the VIP value, so non-VIP users are the ones gated below.
        val isMember = !status.equals("UserIsVip", false)
        val tagCount = PrefStore.getCount("VIDEO_TAG_EXTRACT")
        val maxTimes = PrefStore.getInt("MAX_TIMES") ?: 2
        // MAX_TIMES falls back to 2 when null: with a count of 1 the request still passes, with a
        // count of 2 the trial is over.
        val isInTrial = tagCount < maxTimes

        // Only a non-VIP user past the trial sees the prompt; everyone else goes straight to the
        // request in the else branch.
        if (!isInTrial && isMember) {
            VipPromptDialog(this, "WATCH_TV_TQ", "VIDEO_TAG_EXTRACT", object : VipPromptDialog.Listener {
                override fun onReview() {
                    // Setting the counter to MAX_TIMES minus one (2 gives 1) lets the next request
                    // pass isInTrial once more; this path refills the input and shows viewTop but
                    // sends nothing itself.
                    val nextCount = (PrefStore.getInt("MAX_TIMES") ?: 2) - 1
                    PrefStore.put(nextCount, "VIDEO_TAG_EXTRACT")
                    MobclickAgent.onEvent(this@VideoExtractActivity, "EVENT_REVIEW", "EVENT_REVIEW")

                    binding.viewEdLink.setText(input)
                    binding.viewTop.visibility = View.VISIBLE
                    binding.viewMore.visibility = View.GONE
                }

                override fun onConfirm() {
                    RewardAdHelper.show(this@VideoExtractActivity, this@VideoExtractActivity, object : RewardAdHelper.Callback {
                        override fun onResult(success: Boolean, errorMsg: String?, rewardCount: Int?) {
                            // Only a successful reward sends the request and raises WATCH_TV_TQ
                            // and AdNumber by one each; a failure only logs errorMsg when it is
                            // non-null.
                            if (success) {
                                showLoading("正在下载中...")
                                ApiManager.queryOrderbyBackground(input).observe(this@VideoExtractActivity, GetVideoObserver(this@VideoExtractActivity))

                                val adsCount = PrefStore.getCount("WATCH_TV_TQ")
                                PrefStore.put(adsCount + 1, "WATCH_TV_TQ")

                                val times = PrefStore.getCount("AdNumber")
                                PrefStore.put(times + 1, "AdNumber")
                            } else {
                                if (errorMsg != null) {
                                    Log.e("===VideoExtractActivity",errorMsg)
                                }
                            }
                        }
                    })
                }
            })
        } else {
            showLoading("正在下载中...")
            // No counter is changed on this path.
            ApiManager.queryOrderbyBackground(input).observe(this, GetVideoObserver(this))
        }
    }

    fun saveLinkEntry() {
        // Stores the box's current text with the current time; the whole list is written back
        // under VIDEO_LINKS on each call and repeated links are kept as separate entries.
        val item = LinksBean(binding.viewEdLink.text.toString(), System.currentTimeMillis())
        linkBeans.add(item)
        PrefStore.putList(linkBeans, "VIDEO_LINKS")
    }

    class FileRenameCallbackImpl : FileRenameTask.FileRenameCallback {
        /**
         * Empty onFinished, for FileRenameTask callers that need no follow-up.
         */
        override fun onFinished() {}
    }

    private class GetVideoObserver(private val activity: VideoExtractActivity) : ApiObserver<All_Bean>() {

        override fun onSuccess(result: ApiResponse<All_Bean>?) {
            val data = result?.data
            val imageUrls = CollectionUtils.orEmpty(data?.imageUrl)

            // A null data makes data?.url null, so urlInvalid is also true when the whole payload
            // is missing.
            val urlInvalid = data?.url.isNullOrEmpty()
            // This exact literal url text is treated the same as a missing url.
            val urlIsNullText = data?.url == "nullnull?vkey=null"

            if (urlInvalid || urlIsNullText) {
                // With no usable url, an empty image list or null data goes to case 6, otherwise
                // the images are shown through case 4 with imageUrls.
                if (imageUrls.isEmpty() || data == null) {
                    activity.runOnUiThread(CaseDispatchRunnable(6, activity))
                } else {
                    activity.runOnUiThread(ImageResultRunnable(activity, data, 4, imageUrls))
                }
            } else {
                // data!! cannot throw here, because reaching this branch needs a non-empty
                // data?.url, which needs non-null data.
                activity.runOnUiThread(RunnableDispatcher(12, activity, data!!))
            }
        }

        override fun onFailure(code: Int, msg: String?) {
            // The server message, which may be null, goes to case 10 on the UI thread.
            activity.runOnUiThread(ExtractRequestFailure(10, activity, msg))
        }
    }

    fun checkAndSaveVideo() {
        if (!canDownload) return
        // After a save, a dialog asks before saving again; both paths call downloadVideo with
        // saveOnce false and log the same analytics event.
        if (videoSaved) {
            val dialog = ConfirmDialog(this, object : ConfirmDialog.OnConfirmListener {
                override fun onConfirm() {
                    downloadVideo(this@VideoExtractActivity, videoUrl, false)
                    MobclickAgent.onEvent(this@VideoExtractActivity, "EXTRACT_VIDEO_SUCCESS", "EXTRACT_VIDEO_SUCCESS")
                }
                override fun onClose() {}
            })
            dialog.showDialog("重复保存提示", "视频已经保存,可在相册内查看", "重新保存")
        } else {
            downloadVideo(this, videoUrl, false)
            MobclickAgent.onEvent(this, "EXTRACT_VIDEO_SUCCESS", "EXTRACT_VIDEO_SUCCESS")
        }
    }

    fun saveVideoDirect() {
        if (!canDownload) return
        // Skips the repeat-save check and passes saveOnce true to the download callback.
        downloadVideo(this, videoUrl, true)
        MobclickAgent.onEvent(this, "EXTRACT_VIDEO_SUCCESS", "EXTRACT_VIDEO_SUCCESS")
    }

    override fun onDestroy() {
        super.onDestroy()
        if (binding.videoPlayer != null) {
            // releaseAllVideos is Jzvd's static call and acts on players it tracks, not only on
            // this binding's player.
            Jzvd.releaseAllVideos()
        }
    }


    override fun onPause() {
        super.onPause()
        if (binding.videoPlayer != null) {
            // Hands the player to Jzvd's pause handling as the screen leaves the foreground.
            Jzvd.goOnPlayOnPause()
        }
    }

    /** Loading text while the ticked images download: progress of the ticked count. */
    fun showProgress(progress: Int) {
        // Example: with 5 images of which 3 are ticked and progress 2, the text ends in 2/3.
        showLoading("正在下载中...$progress/${imageList.count { it.select }}")
    }

    override fun onResume() {
        super.onResume()
        // Handler() without a looper binds to the main thread's looper here, and
        // ExtractResumeRunnable case 0 runs 200 ms later, after the flag and label below have been
        // reset.
        Handler().postDelayed(ExtractResumeRunnable(this, 0), 200)
        videoSaved = false
        binding.saveToVideo.text = "保存视频"
    }
}
