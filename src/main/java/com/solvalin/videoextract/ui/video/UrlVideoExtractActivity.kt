/*
 * A screen that takes a pasted video link, sends it to ApiManager, and downloads the returned
 * video into StorageConstants.downloadDir under a name built from the current time. initView loads
 * the saved link history from MMKV into links, and a successful extraction appends the current
 * link to that list through saveLinkEntry, which writes the whole list back to PrefStore. Usage is
 * counted in PrefStore under VIDEO_TAG_URL_TEXT. The nested listeners can show a reward ad and,
 * when it succeeds, call getVideo again. Whether a banner ad shows depends on two stored values,
 * the login status and the showAdvert flag.
 */
package com.solvalin.videoextract.ui.video

import android.graphics.Color
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.Toast
import com.huawei.hms.videoeditor.ui.actions.AdBannerHelper
import com.huawei.hms.videoeditor.ui.actions.ButtonClickAction
import com.huawei.hms.videoeditor.ui.actions.DelayedAction
import com.huawei.hms.videoeditor.ui.actions.ErrorToastAction
import com.huawei.hms.videoeditor.ui.actions.JsonParser
import com.huawei.hms.videoeditor.ui.actions.PrefStore
import com.huawei.hms.videoeditor.ui.actions.LinkClickAction
import com.huawei.hms.videoeditor.ui.actions.CollectionUtils
import com.huawei.hms.videoeditor.ui.actions.StorageConstants
import com.huawei.hms.videoeditor.ui.actions.RewardAdHelper
import com.huawei.hms.videoeditor.ui.actions.ToastHelper
import com.huawei.hms.videoeditor.ui.actions.VipPromptDialog
import com.solvalin.videoextract.base.BaseActivityKt
import com.solvalin.videoextract.bean.All_Bean
import com.solvalin.videoextract.bean.LinksBean
import com.solvalin.videoextract.databinding.ActivityVideoExtractBinding
import com.solvalin.videoextract.net.ApiManager
import com.solvalin.videoextract.net.ApiObserver
import com.solvalin.videoextract.net.ApiResponse
import com.solvalin.videoextract.net.DownloadUtil
import com.tencent.mmkv.MMKV
import com.umeng.analytics.MobclickAgent
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class UrlVideoExtractActivity : BaseActivityKt<ActivityVideoExtractBinding>() {

    var executor: ExecutorService? = null
    /**
     * Link history shown by this screen; initView replaces it with the list read from MMKV, and
     * saveLinkEntry appends to it before persisting.
     */
    var links = ArrayList<LinksBean>()

    override fun initListeners() {
        binding.tvCope.setOnClickListener(LinkClickAction(this, 0))
        binding.help.setOnClickListener(ButtonClickAction(this, 0))
        binding.linkList.setOnClickListener(LinkClickAction(this, 1))
    }

    override fun initData() {
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        executor = Executors.newSingleThreadExecutor()

        // True whenever the stored login status is anything other than "UserIsVip", including the
        // "UserNotLogin" default when nothing is stored.
        val vipOk = PrefStore.getString("LoginSatus", "UserNotLogin") != "UserIsVip"
        // The !! throws if PrefStore returns null despite the false default.
        val showAd = PrefStore.getBoolean("showAdvert", false)!!

        if (showAd && vipOk) {
            AdBannerHelper.showBanner(this, this, binding.viewAd)
        }
    }

    override fun initView() {
        val toolbar = binding.toolbar
        setupToolbar(toolbar, "视频文案提取")
        binding.viewSubmitLink.text = "立即提取"
        binding.viewSubmitLink.setOnClickListener(
            ButtonClickAction(
                this,
                1
            )
        )

        // Saved links are stored as JSON under "URLS_LINKS" + index
        val mmkv = MMKV.defaultMMKV()
        val list = ArrayList<LinksBean>()
        // The count is stored under its own key, so entries are read by index from 0 to size minus
        // 1; with size 3 and index 1 absent, the list ends up with two entries.
        val size = mmkv.getInt("URLS_LINKSsize", 0)
        for (index in 0 until size) {
            if (mmkv.getString("URLS_LINKS$index", null) != null) {
                // An entry that fails to parse has its stack trace printed and is skipped, so one
                // bad record does not stop the rest from loading.
                try {
                    list.add(JsonParser().fromJson(LinksBean::class.java, mmkv.getString("URLS_LINKS$index", null)) as LinksBean)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        links = list
    }

    fun getVideo() {
        showLoading("正在下载中...")
        // The raw text of the input field is sent as is, with no trimming or empty check here.
        val link = binding.viewEdLink.text.toString()

        val observer = object : ApiObserver<All_Bean?>() {
            override fun onFailure(code: Int, msg: String?) {
                runOnUiThread(ErrorToastAction(this@UrlVideoExtractActivity, msg, 1))
            }

            override fun onSuccess(response: ApiResponse<All_Bean?>?) {
                val imageUrls: List<String> = CollectionUtils.orEmpty(response?.data?.imageUrl)
                val url = response?.data?.url
                // An empty URL, or that exact literal string, counts as no video, and control
                // falls through to the image check below.
                if (!url.isNullOrEmpty() && url != "nullnull?vkey=null") {
                    // The checks above ensure response and data are non-null here.
                    val downloadUrl = response!!.data!!.url
                    Log.i("===", "下载地址：$downloadUrl")
                    saveLinkEntry()
                    // The name uses two-digit month, day, hour, minute and second, so two
                    // downloads clash only if they start within the same second.
                    val currentDate = SimpleDateFormat("MM月dd日HH时mm分ss秒").format(Date(System.currentTimeMillis()))
                    val fileName = "${currentDate}提取无水印.mp4"
                    val downloadUtil: DownloadUtil = DownloadUtil.get()
                    val savePath: String = StorageConstants.downloadDir
                    downloadUtil.download(
                        downloadUrl!!,
                        savePath,
                        fileName,
                        DownloadCallback(this@UrlVideoExtractActivity, fileName)
                    )
                    MobclickAgent.onEvent(this@UrlVideoExtractActivity, "EXTRACT_VIDEO_SUCCESS", "EXTRACT_VIDEO_SUCCESS")
                    // The return keeps a success from also reaching the no-video branches below.
                    return
                }
                if (imageUrls.isNotEmpty()) {
                    // A single shared Toast is reused, so a repeated message replaces the text of
                    // the one on screen rather than stacking a new toast.
                    val toast = ToastHelper.toast
                    if (toast == null) {
                        ToastHelper.toast = Toast.makeText(this@UrlVideoExtractActivity, "此链接无法生成视频！", Toast.LENGTH_LONG)
                    } else {
                        toast.setText("此链接无法生成视频！")
                    }
                    ToastHelper.toast!!.setGravity(Gravity.CENTER, 0, 0)
                    ToastHelper.toast!!.show()
                    hideLoading()
                } else {
                    // With neither a video URL nor images, DelayedAction with code 2 runs on the
                    // UI thread.
                    runOnUiThread(DelayedAction(this@UrlVideoExtractActivity, 2))
                }
            }
        }

        ApiManager.queryOrderbyBackground(link).observe(this, observer)
    }

    private fun saveLinkEntry() {
        links.add(LinksBean(binding.viewEdLink.text.toString(), System.currentTimeMillis()))
        PrefStore.putList(links, "URLS_LINKS")
        // The usage counter goes up by one for each successful extraction, read as the current
        // count plus one.
        PrefStore.put(PrefStore.getCount("VIDEO_TAG_URL_TEXT") + 1, "VIDEO_TAG_URL_TEXT")
    }

    override fun onResume() {
        super.onResume()
        // DelayedAction with code 0 runs 200 ms after every resume, not only the first.
        Handler().postDelayed(DelayedAction(this, 0), 200)
    }

    class UsageLimitListener(private val activity: UrlVideoExtractActivity) : VipPromptDialog.Listener {
        override fun onConfirm() {
            RewardAdHelper.show(activity, activity, RewardAdListener(activity))
        }

        override fun onReview() {
            // With MAX_TIMES unset the fallback is 2, so the counter under VIDEO_TAG_URL_TEXT is
            // written as 1.
            val remaining = PrefStore.getInt("MAX_TIMES") ?: 2
            PrefStore.put(remaining - 1, "VIDEO_TAG_URL_TEXT")
        }

        class RewardAdListener(private val activity: UrlVideoExtractActivity) : RewardAdHelper.Callback {
            /**
             * Only a successful result has any effect; a failure leaves the counters alone and
             * does not retry.
             */
            override fun onResult(success: Boolean, msg: String?, yet: Int?) {
                if (success) {
                    // After a successful reward the counter goes up by one, then extraction
                    // starts again.
                    val advertTimes = PrefStore.getCount("VIDEO_TAG_URL_TEXT_WT") + 1
                    PrefStore.put(advertTimes, "VIDEO_TAG_URL_TEXT_WT")
                    activity.getVideo()
                }
            }
        }
    }
}
