package com.solvalin.videoextract.ui.image

import android.content.Intent
import com.huawei.hms.videoeditor.ui.actions.CaseDispatchRunnable
import com.solvalin.videoextract.adapter.ImageListAdapter
import com.solvalin.videoextract.base.BaseActivityKt
import com.solvalin.videoextract.bean._MediaInfo
import com.solvalin.videoextract.databinding.ActivityImageListBinding

/**
 * The device's images (CaseDispatchRunnable 5 reads them, DispatchRunnable 29 shows them); a tap
 * opens the image in the screen named by extra "target", or shows it.
 */
class ImageListActivity : BaseActivityKt<ActivityImageListBinding>() {
    val imageList = ArrayList<_MediaInfo>()
    var adapter: ImageListAdapter? = null

    override fun initView() {
        setupToolbar(binding.toolbar, "选择图片")
        showLoading("图片加载中...")
        // Images are read on a worker thread while the loading text shows.
        Thread(CaseDispatchRunnable(5, this)).start()
    }

    fun openImage(position: Int) {
        val target = intent.getStringExtra("target")
        // target is a fully qualified class name, and Class.forName throws for a name it cannot
        // find. The opened screen gets the path in "type".
        val cls = if (target != null) Class.forName(target) else ShowImageActivity::class.java
        startActivity(Intent(this, cls).putExtra("type", imageList[position].url))
    }
}
