package com.solvalin.videoextract.ui.video

import android.graphics.Color
import android.os.Handler
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import cn.jzvd.Jzvd
import com.bumptech.glide.Glide
import com.huawei.hms.videoeditor.ui.actions.b81
import com.huawei.hms.videoeditor.ui.actions.bq0
import com.huawei.hms.videoeditor.ui.actions.db1
import com.huawei.hms.videoeditor.ui.actions.j12
import com.huawei.hms.videoeditor.ui.actions.jk1
import com.huawei.hms.videoeditor.ui.actions.mp
import com.huawei.hms.videoeditor.ui.actions.oz0
import com.huawei.hms.videoeditor.ui.actions.rj
import com.huawei.hms.videoeditor.ui.actions.s91
import com.huawei.hms.videoeditor.ui.actions.t91
import com.huawei.hms.videoeditor.ui.actions.u91
import com.huawei.hms.videoeditor.ui.actions.w91
import com.huawei.hms.videoeditor.ui.actions.xm1
import com.huawei.hms.videoeditor.ui.actions.yd
import com.huawei.hms.videoeditor.ui.actions.yy0
import com.solvalin.videoextract.base.BaseActivityKt
import com.solvalin.videoextract.bean.All_Bean
import com.solvalin.videoextract.bean.LinksBean
import com.solvalin.videoextract.databinding.ActivityVideoPlayLinksBinding
import com.solvalin.videoextract.net.ApiObserver
import com.solvalin.videoextract.net.ApiResponse
import com.solvalin.videoextract.net.DownloadUtil
import com.solvalin.videoextract.tools.LiveDataBus
import com.solvalin.videoextract.tools.view.ConfirmDialog
import com.umeng.analytics.MobclickAgent
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

class VideoPlayLinksActivity : BaseActivityKt<ActivityVideoPlayLinksBinding>()  {
    private val timeFormat = SimpleDateFormat("mm:ss")
    private var filePath: String? = ""

    private val imageUrls: java.util.ArrayList<String> = java.util.ArrayList()
    private var title: String = ""
    private val links: java.util.ArrayList<LinksBean> = java.util.ArrayList()
    private val handler = Handler()

    override fun initListeners() {
    binding.viewReName.setOnClickListener(t91(this, defaultFlag))
    binding.viewDelete.setOnClickListener(b81(this, 7))
    binding.viewShare.setOnClickListener(t91(this, 1))
    }
    override fun initWindow() {
        // 沉浸式状态栏
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.parseColor("#17202B")
        // The path is read from the "type" extra, the same key VideoPlayActivity uses.
        filePath  = intent.getStringExtra("type")
    }


    override fun initView() {
        val path = filePath!!
        val slashIndex = path.lastIndexOf("/")
        val dotIndex = path.lastIndexOf(".")
        // Same title rule: "/a/clip.mp4" gives "clip". The title is empty when there is no '/' or
        // '.'.
        val title = if (slashIndex != -1 && dotIndex != -1) {
            path.substring(slashIndex + 1, dotIndex)
        } else {
            ""
        }
        setupToolbar(binding.toolbar, title)
        binding.toolbar.setNavigationIcon(2131624128)
        loadVideo()
    }




    fun loadVideo() {
        try {

            binding.videoPlayer.C(filePath)
            Glide.with(this).load(filePath).into(binding.videoPlayer.n0)
            Jzvd.S = false
            binding.videoPlayer.I()
            oz0.f(filePath, "isplay")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onBackPressed() {
        // When Jzvd.a() returns true the back press is consumed and the activity stays open.
        if (Jzvd.a()) {
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (binding.videoPlayer != null) {
            Jzvd.v()
        }
    }



    override fun onResume() {
        super.onResume()
        // Runs s91 with defaultFlag 200 ms after every resume, including returns from other
        // screens.
        Handler().postDelayed(s91(this, defaultFlag), 200)
    }

    class LinksRenameListener(private val activity: VideoPlayLinksActivity) : bq0.a {
        override fun a(newBaseName: String?) {
            val newPath: String =
                yd.b + "/" + newBaseName + "." + mp.e(activity.filePath!!)
            mp.l(activity.filePath, newPath)
            mp.c(activity.filePath!!)
            mp.m(activity, activity.filePath!!)
            activity.filePath = newPath
            LiveDataBus.with("REFRESH_VIDEO_LIST").post("REFRESH_VIDEO_LIST")
            activity.binding.toolbar.setTitle(mp.d(newPath))
            if (xm1.m == null) {
                xm1.m =
                    Toast.makeText(activity, "重命名成功！", Toast.LENGTH_SHORT)
            } else {
                xm1.m!!.setText("重命名成功！")
            }
            // The shared toast in xm1.m is reused and centred (17 is Gravity.CENTER).
            xm1.m!!.setGravity(17, 0, 0)
            xm1.m!!.show()
            yy0(activity, activity.filePath, LinksRenameCompleteListener())
        }

        private class LinksRenameCompleteListener : yy0.a {
            override fun a() {}
        }
        }



    class LinksDeleteConfirmListener(private val activity: VideoPlayLinksActivity) : ConfirmDialog.Callback {
        override fun onClose() {
        }
        override fun onConfirm() {
            mp.c(activity.filePath!!)
            mp.m(activity, activity.filePath!!)
            LiveDataBus.with("REFRESH_VIDEO_LIST").post("REFRESH_VIDEO_LIST")
            activity.finish()

        }
        }

    class GetVideoObserver(private val activity: VideoPlayLinksActivity) : ApiObserver<All_Bean?>() {
        override fun onFailure(code: Int, message: String?) {
        // The failure message goes to db1 on the main thread, since this callback may not run
        // there.
        activity.runOnUiThread(db1(13, activity, message))
        }
        override fun onSuccess(data: ApiResponse<All_Bean?>?) {
            val imageGroupUrl: List<String>  = jk1.k0(data?.data?.imageUrl)

            val videoUrl = data?.data?.url.isNullOrEmpty()
            // A video is downloaded only if url is non-empty and is not the literal
            // "nullnull?vkey=null". Otherwise the image list is tried, and with no images s91 runs
            // with 1.
            if (!videoUrl && data!!.data?.url != "nullnull?vkey=null") {
                val url = data.data!!.url
                // The name is the current month, day, hour, minute and second. Two extractions
                // within the same second produce the same name.
                val format = SimpleDateFormat("MM月dd日HH时mm分ss秒").format(
                    Date(
                        System.currentTimeMillis()
                    )
                )
                val name = format + "提取无水印.mp4"
                DownloadUtil.get().download(
                    url, yd.b, name,
                    u91(
                        activity, name
                    )
                )
                MobclickAgent.onEvent(activity, "EXTRACT_VIDEO_SUCCESS", "EXTRACT_VIDEO_SUCCESS")
            } else if (!imageGroupUrl.isNullOrEmpty()) {
                // Replaces any earlier image list rather than appending to it.
                activity.imageUrls.clear()
                activity.imageUrls.addAll(imageGroupUrl)
                val images: ArrayList<String> = ArrayList()
                images.clear()
                // size counts down, so imageGroupUrl.size - size is a 1-based index. With 3 urls
                // the names end in 1, 2 and 3 before ".png".
                var size = imageGroupUrl.size
                // The loading text starts at "1/size", for example "1/3".
                activity.showLoading("正在下载中..." + 1 + "/" + size )
                for (url in imageGroupUrl) {
                    size --
                    images.add(
                        yd.b + "/" + SimpleDateFormat("MM月dd日HH时mm分ss秒").format(
                            Date(
                                System.currentTimeMillis()
                            )
                        ) + "提取无水印" + (imageGroupUrl.size - size) + ".png"
                    )
                }
                // images and imageGroupUrl have the same length and order. The i-th path belongs
                // to the i-th url.
                j12.u(
                    activity.lifecycleScope,
                    rj.b,
                    w91(activity, imageGroupUrl, images, null),
                    2
                )
                MobclickAgent.onEvent(activity, "EXTRACT_VIDEO_SUCCESS", "EXTRACT_VIDEO_SUCCESS")
            } else {
                // Neither a video url nor images: s91 runs with 1 on the main thread.
                activity.runOnUiThread(s91(activity, 1))
            }
        }
        companion object {
            const val defaultFlag: Int = 0
        }



    }
    companion object {
        const val defaultFlag: Int = 0
    }
}
