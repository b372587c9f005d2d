/*
 * Lists saved extraction links of one kind and downloads what a link resolves to. initData reads
 * the kind from "type", loads entries stored in MMKV under the kind plus an index, up to the count
 * under the kind plus "size", and binds them newest first to LinksAdapter with item and child
 * click listeners. initView picks a toolbar title per kind. startDownload gates non-VIP users by a
 * per-link count, then resolves activity.url through ApiManager and either downloads one mp4 via
 * DownloadUtil or, for video links that resolve only to images, downloads every image in a
 * coroutine.
 */
package com.solvalin.videoextract.ui.audio

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.huawei.hms.videoeditor.ui.actions.LinkListImagesDownloadCoroutine
import com.huawei.hms.videoeditor.ui.actions.CollectionUtils
import com.huawei.hms.videoeditor.ui.actions.LinkParseFailure
import com.huawei.hms.videoeditor.ui.actions.LinkRequestFailure
import com.huawei.hms.videoeditor.ui.actions.LinkDownloadListener
import com.huawei.hms.videoeditor.ui.actions.JsonParser
import com.huawei.hms.videoeditor.ui.actions.PrefStore
import com.huawei.hms.videoeditor.ui.actions.LinkVipPromptListener
import com.huawei.hms.videoeditor.ui.actions.LinkItemClickListener
import com.huawei.hms.videoeditor.ui.actions.LinkExtractClickListener
import com.huawei.hms.videoeditor.ui.actions.LinkCopyClickListener
import com.huawei.hms.videoeditor.ui.actions.LinkDeleteClickListener
import com.huawei.hms.videoeditor.ui.actions.VipPromptDialog
import com.huawei.hms.videoeditor.ui.actions.StorageConstants
import com.huawei.hms.videoeditor.ui.actions.ToastHelper
import com.solvalin.videoextract.R
import com.solvalin.videoextract.adapter.LinksAdapter
import com.solvalin.videoextract.base.BaseActivityKt
import com.solvalin.videoextract.bean.All_Bean
import com.solvalin.videoextract.bean.LinksBean
import com.solvalin.videoextract.databinding.ActivityAudioListBinding
import com.solvalin.videoextract.net.ApiManager
import com.solvalin.videoextract.net.ApiObserver
import com.solvalin.videoextract.net.ApiResponse
import com.solvalin.videoextract.net.DownloadUtil
import com.tencent.mmkv.MMKV
import com.umeng.analytics.MobclickAgent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date

class LinkListActivity : BaseActivityKt<ActivityAudioListBinding>() {

    /**
     * Holds the loaded records newest first, after initData reverses them.
     */
    var links: ArrayList<LinksBean> = ArrayList<LinksBean>()
    /**
     * initData replaces this with the extra's toString, which is "null" when the extra is absent.
     */
    var linkType: String = "AUDIO_LINKS"
    /**
     * The query in startDownload sends this field; its url2 argument only keys the count and the
     * VIP prompt.
     */
    var url = ""
    val adapter = LinksAdapter()
    /**
     * Filled by startDownload with the image list of the current video-link download.
     */
    val imageUrls = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //获取decorview
        val decorView = window.decorView

        //设置系统UI
        val option = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        // This value is overwritten a few lines below; the final flags drop LAYOUT_STABLE and add
        // LIGHT_STATUS_BAR for dark status bar icons.
        decorView.systemUiVisibility = option
        window.statusBarColor = Color.TRANSPARENT


        // 浅色状态栏，深色图标
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
    }


    override fun initListeners() {
    }

    override fun initData() {
        linkType = intent.getStringExtra("type").toString()
        val mmkv = MMKV.defaultMMKV()
        val list = ArrayList<LinksBean>()
        // Records are stored as the kind plus an index, with the count kept separately: two audio
        // records live at "AUDIO_LINKS0" and "AUDIO_LINKS1" with "AUDIO_LINKSsize" set to 2.
        // Missing or unparsable entries are skipped, so the list can be shorter than that count.
        val size = mmkv.getInt(linkType + "size", 0)
        for (i in 0 until size) {
            if (mmkv.getString(linkType + i, null) != null) {
                try {
                    list.add(JsonParser().fromJson(LinksBean::class.java, mmkv.getString(linkType + i, null)) as LinksBean)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        links = list
        // Reversed so the most recently saved record shows first.
        Collections.reverse(links)
        val layoutManager = LinearLayoutManager(this)
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL)
        binding.mVideoRecyclerView.setLayoutManager(layoutManager)
        val animator: RecyclerView.ItemAnimator? = binding.mVideoRecyclerView.getItemAnimator()
        (animator as SimpleItemAnimator).setSupportsChangeAnimations(false)
        adapter.submitList(links)
        binding.mVideoRecyclerView.adapter = adapter
        adapter.setOnItemClickListener(LinkItemClickListener(this))
        adapter.addOnItemChildClickListener(R.id.links_ti, LinkExtractClickListener(this))
        adapter.addOnItemChildClickListener(R.id.links_copy, LinkCopyClickListener(this))
        adapter.addOnItemChildClickListener(R.id.links_delete, LinkDeleteClickListener(this))
        adapter.setItemAnimation(BaseQuickAdapter.AnimationType.SlideInBottom)
        adapter.isEmptyViewEnable = true
        // The empty layout appears when no records were loaded.
        adapter.setEmptyViewLayout(this, R.layout.empty_layout)
    }

    override fun initView() {
        // Each of the three known kinds gets its own title.
        when (linkType) {
            "AUDIO_LINKS" -> {
                setupToolbar(binding.toolbar,"音频提取记录")
            }

            "VIDEO_LINKS" -> {
                setupToolbar(binding.toolbar,"视频提取记录")
            }

            "URLS_LINKS" -> {
                setupToolbar(binding.toolbar,"链接提取记录")
            }
        }
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    }

    companion object {

        /**
         * Non-VIP users who have reached the per-link limit go through VipPromptDialog first. The limit comes
         * from "MAX_TIMES" and defaults to 2. Everyone else downloads right away.
         */
        @JvmStatic
        fun startDownload(activity:LinkListActivity,url2:String) {
            // The user counts as VIP only when "LoginSatus" equals "UserIsVip" exactly, case
            // included; with nothing stored the value is "UserNotLogin".
            val isVip = PrefStore.getString("LoginSatus", "UserNotLogin").equals(
                "UserIsVip",
                false
            )
            val isNoVip = !isVip //是否 NOVip
            val counterKey = PrefStore.getCount(url2)
            // With no "MAX_TIMES" stored and a count of 2 for this link, a non-VIP user gets the
            // prompt, while a count of 1 goes straight to downloading.
            if (counterKey  >= (PrefStore.getInt("MAX_TIMES") ?: 2) && isNoVip) {
                VipPromptDialog(activity, "WATCH_TV_TQ", url2, LinkVipPromptListener(activity, url2))
            } else {
                activity.showLoading("正在下载中...")
                ApiManager.queryOrderbyBackground(activity.url).observe(activity, object : ApiObserver<All_Bean>() {
                    override fun onSuccess(response: ApiResponse<All_Bean>?) {
                        val allUrls = CollectionUtils.orEmpty(response?.data?.imageUrl)
                        // No playable address, meaning null, empty or the literal
                        // "nullnull?vkey=null", falls back to the image list.
                        if (response?.data?.url.isNullOrEmpty()||response?.data?.url =="nullnull?vkey=null") {

                            // Three outcomes: a video link with images downloads them, any other
                            // kind with images gets a "not supported" toast, and no images at all
                            // reports a parse failure.
                            if (allUrls.isNotEmpty()) {
                                if (activity.linkType == "VIDEO_LINKS") {
                                    activity.imageUrls.clear()
                                    activity.imageUrls.addAll(allUrls)
                                    // Progress text starts at "1/N" for N images.
                                    activity.showLoading("正在下载中...1/"+allUrls.size)

                                    val files: MutableList<String> = ArrayList<String>()
                                    // Names take a month-day-hour-minute-second stamp plus a
                                    // 1-based index and ".png", so files built in one loop usually
                                    // share the stamp and differ only by index.
                                    val simpleDateFormat = SimpleDateFormat("MM月dd日HH时mm分ss秒")
                                    for (i in allUrls.indices) {
                                        val file = StorageConstants.downloadDir + "/" + simpleDateFormat.format(
                                            Date(System.currentTimeMillis())
                                        ) + "提取无水印" + (i + 1) + ".png"
                                        files.add(file)
                                    }
                                    // Runs on the IO dispatcher in lifecycleScope, so the download
                                    // is cancelled when the activity is destroyed.
                                    activity.lifecycleScope.launch(Dispatchers.IO) { LinkListImagesDownloadCoroutine(activity, allUrls, files).run(this) }
                                    MobclickAgent.onEvent(activity, "EXTRACT_VIDEO_SUCCESS", "EXTRACT_VIDEO_SUCCESS") //友盟统计
                                }else{
                                    // Loading is hidden before the toast because no download
                                    // follows.
                                    activity.hideLoading()
                                    val toast = ToastHelper.toast
                                    if (toast == null) {
                                        ToastHelper.toast = Toast.makeText(activity, "不支持提取！", Toast.LENGTH_LONG)
                                    } else {
                                        toast.setText("不支持提取！")
                                    }
                                    ToastHelper.toast!!.setGravity(Gravity.CENTER, 0, 0)
                                    ToastHelper.toast!!.show()
                                }
                            } else {
                                // Posted to the UI thread so the failure handler can touch views.
                                activity.runOnUiThread(LinkParseFailure(activity,1))
                            }
                        } else {
                            // A single resolved address becomes one mp4 in downloadDir, named by
                            // the current timestamp.
                            val videoUrl = response?.data?.url
                            val simpleDateFormat = SimpleDateFormat("MM月dd日HH时mm分ss秒")
                            val fileName = simpleDateFormat.format(Date(System.currentTimeMillis())) + "提取无水印.mp4"
                            DownloadUtil.get().download(videoUrl, StorageConstants.downloadDir, fileName, LinkDownloadListener(activity,fileName))
                            MobclickAgent.onEvent(activity, "EXTRACT_VIDEO_SUCCESS", "EXTRACT_VIDEO_SUCCESS") //友盟统计
                        }
                    }

                    override fun onFailure(code: Int, message: String?) {
                        // The server message is passed on to the failure handler, which runs on
                        // the UI thread.
                        activity.runOnUiThread(LinkRequestFailure(activity, message,1))
                    }
                })
            }
        }
    }
}
