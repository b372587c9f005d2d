/*
 * Takes a pasted link, asks the backend for a media URL for it and downloads that URL into the
 * download directory, while keeping a history of submitted links in preferences. Extraction starts
 * in onResult, the RewardAdHelper.Callback, which calls getVideo only for a true result with a
 * non-empty link field. getVideo records the link through saveLinkEntry before starting the
 * download. initView reads the history into links, and saveLinkEntry appends to that list and
 * writes it back whole.
 */
package com.solvalin.videoextract.ui.audio

import android.graphics.Color
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.Toast
import com.huawei.hms.videoeditor.ui.actions.ActionClickListener
import com.huawei.hms.videoeditor.ui.actions.AdBannerHelper
import com.huawei.hms.videoeditor.ui.actions.CollectionUtils
import com.huawei.hms.videoeditor.ui.actions.DeferredAction
import com.huawei.hms.videoeditor.ui.actions.DownloadProgressListener
import com.huawei.hms.videoeditor.ui.actions.JsonParser
import com.huawei.hms.videoeditor.ui.actions.NavigationClickListener
import com.huawei.hms.videoeditor.ui.actions.PrefStore
import com.huawei.hms.videoeditor.ui.actions.StorageConstants
import com.huawei.hms.videoeditor.ui.actions.ToastAction
import com.huawei.hms.videoeditor.ui.actions.RewardAdHelper
import com.huawei.hms.videoeditor.ui.actions.ToastHelper
import com.huawei.hms.videoeditor.ui.actions.VipPromptDialog
import com.solvalin.videoextract.base.BaseActivityKt
import com.solvalin.videoextract.bean.All_Bean
import com.solvalin.videoextract.bean.LinksBean
import com.solvalin.videoextract.databinding.ActivityAudiosExtractBinding
import com.solvalin.videoextract.net.ApiManager
import com.solvalin.videoextract.net.ApiObserver
import com.solvalin.videoextract.net.ApiResponse
import com.solvalin.videoextract.net.DownloadUtil
import com.tencent.mmkv.MMKV
import com.umeng.analytics.MobclickAgent
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class AudioExtractActivity : BaseActivityKt<ActivityAudiosExtractBinding>(),
    RewardAdHelper.Callback {

    private var links: ArrayList<LinksBean> = java.util.ArrayList<LinksBean>()
    private lateinit var executor: ExecutorService

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Each listener class serves three views, and the integer passed along with the activity is
     * the only thing that tells those three apart.
     */
    override fun initListeners() {

        binding.tvCope.setOnClickListener(ActionClickListener(this, 0))

        binding.viewDelete.setOnClickListener(NavigationClickListener(this, 0))

        binding.viewTiAudio.setOnClickListener(ActionClickListener(this, 1))

        binding.linkList.setOnClickListener(NavigationClickListener(this, 1))

        binding.viewSubmitLink.setOnClickListener(ActionClickListener(this, 2))

        binding.help.setOnClickListener(NavigationClickListener(this, 2))
    }

    override fun initData() {
        //将decorView的状态栏部分设置为全透明
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        executor = Executors.newSingleThreadExecutor()

        //vip 权限处理
        val loginSatus = PrefStore.getString("LoginSatus", "UserNotLogin")
        // True for any stored status other than "UserIsVip", including the "UserNotLogin" default;
        // the banner goes into viewAd only when this and showAdvert are both true.
        val mIsVip = loginSatus != "UserIsVip"
        val showAdvert = PrefStore.getBoolean("showAdvert", false)
        if (showAdvert!! && mIsVip) {
            AdBannerHelper.showBanner(this, this, binding.viewAd)
        }
    }


    override fun initView() {

        setupToolbar(binding.toolbar, "音频提取")

        //获取历史记录
        val mmkv = MMKV.defaultMMKV()
        val list = ArrayList<LinksBean>()
        // The count and the indexed AUDIO_LINKS keys are read separately: a missing index is
        // skipped and an entry that fails to parse is logged and dropped, so with a count of 3 and
        // one bad entry the list holds 2 links.
        val size = mmkv.getInt("AUDIO_LINKSsize", 0)
        for (i in 0 until size) {
            if (mmkv.getString("AUDIO_LINKS$i", null) != null) {
                try {
                    list.add(
                        JsonParser().fromJson(
                            LinksBean::class.java,
                            mmkv.getString("AUDIO_LINKS$i", null)
                        ) as LinksBean
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        links = list

    }


    /**
     * Shows the loading indicator, then observes the backend query for the link field's text on
     * this activity's lifecycle. A usable URL is saved to history and downloaded, a reply with
     * only images shows a centered toast, and any other reply or a failure goes to an action run
     * on the UI thread.
     */
    fun getVideo() {
        showLoading("正在操作中...")
        val link = binding.viewEdLink.text.toString()
        ApiManager.queryOrderbyBackground(link).observe(this, object : ApiObserver<All_Bean?>() {
            override fun onSuccess(result: ApiResponse<All_Bean?>?) {
                val imgList = CollectionUtils.orEmpty(result?.data?.imageUrl)
                //视频链接
                val url = result?.data?.url
                // A URL counts as usable only when it is non-null, non-empty and not equal to the
                // concatenated literal; anything else falls through to the image check.
                if (url != null && url.isNotEmpty() && result!!.data!!.url != "null" + "" + "null?vkey=null") {
                    val downloadUrl = result.data!!.url
                    Log.i("===", "下载地址：$downloadUrl")
                    // History is saved before the download starts, so the link is recorded even if
                    // the download itself later fails.
                    saveLinkEntry()

                    // The pattern has month, day and time but no year, and seconds as its finest
                    // unit, so two extractions within the same second produce the same file name.
                    val dateFormat = SimpleDateFormat("MM月dd日HH时mm分ss秒")
                    val timestamp = System.currentTimeMillis()
                    val date = Date(timestamp)
                    val time = dateFormat.format(date)
                    val fileName = "${time}提取无水印.mp4"
                    DownloadUtil.get().download(
                        downloadUrl,
                        StorageConstants.downloadDir,
                        fileName,
                        DownloadProgressListener(this@AudioExtractActivity, fileName)
                    )
                    //友盟统计
                    MobclickAgent.onEvent(
                        this@AudioExtractActivity,
                        "EXTRACT_VIDEO_SUCCESS",
                        "EXTRACT_VIDEO_SUCCESS"
                    )

                } else {
                    if (imgList.isNotEmpty()) {
                        hideLoading()
                        // One shared toast is created once and afterwards only has its text
                        // changed, instead of a new toast being made for each message.
                        if (ToastHelper.toast == null) {
                            ToastHelper.toast = Toast.makeText(
                                this@AudioExtractActivity,
                                "不支持提取音频！",
                                Toast.LENGTH_LONG
                            )
                        } else {
                            ToastHelper.toast?.setText("不支持提取音频！")
                        }
                        ToastHelper.toast!!.setGravity(Gravity.CENTER, 0, 0)
                        ToastHelper.toast!!.show()
                    } else {
                        runOnUiThread(DeferredAction(this@AudioExtractActivity, 1))
                    }
                }
            }

            override fun onFailure(code: Int, msg: String?) {
                // The server message, which may be null, is handed to a toast action run on the UI
                // thread.
                runOnUiThread(ToastAction(this@AudioExtractActivity, msg, 1))
            }
        })
    }

    /**
     * Only a true result with non-empty link text starts extraction and raises both counters by
     * one; in every other case msg is just logged when present.
     */
    override fun onResult(b: Boolean, msg: String?, code: Int?) {
        if (b) {
            binding.apply {
                if (viewEdLink.text.isNotEmpty()) {
                    Log.i("===", "视频观看")
                    getVideo()
                    //解析次数累加
                    val num = PrefStore.getCount("WATCH_TV_TQ")
                    PrefStore.put(num + 1, "WATCH_TV_TQ")
                    val aNum = PrefStore.getCount("AdNumber")
                    PrefStore.put(aNum + 1, "AdNumber")
                    return
                }
            }
        }
        if (msg != null) {
            Log.e("===VideoExtractActivity", msg)
        }
    }

    /**
     * Appends the current link text with the current time, persists the whole list under
     * AUDIO_LINKS, and raises the VIDEO_TAG_EXTRACTAUDIO count by one.
     */
    private fun saveLinkEntry() {
        links.add(LinksBean(binding.viewEdLink.text.toString(), System.currentTimeMillis()))
        PrefStore.putList(links, "AUDIO_LINKS")
        PrefStore.put(PrefStore.getCount("VIDEO_TAG_EXTRACTAUDIO") + 1, "VIDEO_TAG_EXTRACTAUDIO")
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Handles the VIP prompt's two buttons: confirming passes this activity, which implements
     * RewardAdHelper.Callback, to RewardAdHelper.show.
     */
    class ReviewListener(private val activity: AudioExtractActivity) : VipPromptDialog.Listener {
        override fun onConfirm() {
            RewardAdHelper.show(activity, activity, activity)
        }

        override fun onReview() {
            // With no stored MAX_TIMES the fallback 2 is used, so 1 is written.
            var reviewSate = PrefStore.getInt("MAX_TIMES") ?: 2
            reviewSate--
            PrefStore.put(reviewSate, "VIDEO_TAG_EXTRACTAUDIO")
            //友盟统计
            MobclickAgent.onEvent(activity, "EVENT_REVIEW", "EVENT_REVIEW")

        }
    }

    override fun onResume() {
        super.onResume()
        // Handler() binds to the calling thread's looper, here the main thread, so the deferred
        // action runs on the UI thread 200 ms after every resume, including the first.
        Handler().postDelayed(DeferredAction(this, 0), 200)
    }
}
