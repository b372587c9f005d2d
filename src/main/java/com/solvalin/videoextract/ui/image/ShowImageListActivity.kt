/*
 * Lists the image paths passed in extra "paths" in a three-column grid. Tapping one opens it in
 * ShowImageActivity. A delete button replaces the count and select-all controls of the shared
 * layout.
 */
package com.solvalin.videoextract.ui.image

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.huawei.hms.videoeditor.ui.p.ClickDispatcher
import com.solvalin.videoextract.adapter.ImageListAdapter
import com.solvalin.videoextract.base.BaseActivityKt
import com.solvalin.videoextract.bean._MediaInfo
import com.solvalin.videoextract.databinding.ActivityWorkVideoListBinding

/**
 * Shows the images of extra "paths"; a tap opens one, and all of them can be deleted (ClickDispatcher 27).
 */
class ShowImageListActivity : BaseActivityKt<ActivityWorkVideoListBinding>() {
    val imageList = ArrayList<String>()

    override fun initData() {
        // A missing extra gives an empty grid rather than a crash.
        imageList.addAll(intent.getStringArrayListExtra("paths") ?: arrayListOf())
    }

    override fun initView() {
        setupToolbar(binding.toolbar, "图片")
        // The layout is shared with the works list, so only its delete control is used here.
        binding.tvAll.visibility = View.GONE
        binding.tvNum.visibility = View.GONE
        binding.tvDel.text = "删除"
        binding.tvDel.visibility = View.VISIBLE
        val adapter = ImageListAdapter()
        // Each path is wrapped as a _MediaInfo with only url set. The wrapped list keeps the order
        // of imageList, so an adapter position indexes imageList directly.
        adapter.submitList(imageList.map { _MediaInfo().apply { url = it } })
        adapter.setOnItemClickListener { _, _, position ->
            startActivity(Intent(this, ShowImageActivity::class.java).putExtra("type", imageList[position]))
        }
        binding.viewRecyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.viewRecyclerView.adapter = adapter
    }

    override fun initListeners() {
        binding.tvDel.setOnClickListener(ClickDispatcher(27, this))
    }

    companion object {
        @JvmStatic
        fun start(activity: Activity, paths: ArrayList<String>) {
            // The way to open this screen: the paths travel as a string array list extra, which
            // initData reads back.
            activity.startActivity(Intent(activity, ShowImageListActivity::class.java).putStringArrayListExtra("paths", paths))
        }
    }
}
