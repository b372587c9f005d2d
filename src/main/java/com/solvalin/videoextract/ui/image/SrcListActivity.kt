/*
 * Lists the saved images from WorksFiles with selection toggles. Taps flip one item; the all
 * button selects all or clears all. After each change showSelected updates the count and the
 * button label. Deleting the selection goes through a confirm dialog whose listener deletes
 * through WorksFiles and reloads.
 */
package com.solvalin.videoextract.ui.image

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.huawei.hms.videoeditor.ui.p.ViewClickDispatcher
import com.solvalin.videoextract.adapter.SrcListQuickAdapter
import com.solvalin.videoextract.base.BaseActivityKt
import com.solvalin.videoextract.bean._MediaInfo
import com.solvalin.videoextract.databinding.ActivityWorkVideoListBinding
import com.solvalin.videoextract.tools.view.ConfirmDialog
import com.solvalin.videoextract.ui.WorksFiles

/**
 * The saved images: taps select, "全选" selects all, and the selected ones can be deleted (ViewClickDispatcher 25).
 */
class SrcListActivity : BaseActivityKt<ActivityWorkVideoListBinding>() {
    val imageList = ArrayList<_MediaInfo>()
    private val adapter = SrcListQuickAdapter()

    override fun initView() {
        setupToolbar(binding.toolbar, "我的图片")
        binding.viewRecyclerView.layoutManager = LinearLayoutManager(this)
        // The adapter is given imageList itself, and load refills that same list before calling
        // notifyDataSetChanged.
        adapter.submitList(imageList)
        binding.viewRecyclerView.adapter = adapter
        load()
    }

    override fun initListeners() {
        adapter.setOnItemClickListener { _, _, position ->
            imageList[position].isSelect = !imageList[position].isSelect
            adapter.notifyItemChanged(position)
            showSelected()
        }
        binding.tvAll.setOnClickListener {
            // True when any item is unselected, so a tap selects everything unless all items are
            // already selected, in which case it clears them. On an empty list nothing changes.
            val selectAll = imageList.any { !it.isSelect }
            imageList.forEach { it.isSelect = selectAll }
            adapter.notifyDataSetChanged()
            showSelected()
        }
        binding.tvDel.setOnClickListener(ViewClickDispatcher(25, this))
    }

    fun getSelectedImages(): List<_MediaInfo> = imageList.filter { it.isSelect }

    private fun showSelected() {
        binding.tvNum.text = "已选(${getSelectedImages().size})"
        // Offers to clear only when the list is non-empty and every item is selected, matching the
        // all button's branch above.
        binding.tvAll.text = if (imageList.isNotEmpty() && imageList.all { it.isSelect }) "取消全选" else "全选"
    }

    private fun load() {
        showLoading("加载中...")
        // Files are read on a worker thread. The list is replaced and the loading dialog hidden on
        // the UI thread.
        Thread {
            val list = WorksFiles.images(this)
            runOnUiThread {
                imageList.clear()
                imageList.addAll(list)
                adapter.notifyDataSetChanged()
                showSelected()
                hideLoading()
            }
        }.start()
    }

    /** Deletes the selected images and reloads the list. */
    class DeleteConfirmListener(private val activity: SrcListActivity) : ConfirmDialog.OnConfirmListener {
        override fun onConfirm() {
            // The whole list goes to WorksFiles, which is named to delete only the selected
            // entries; the reload then refreshes the list and counts.
            WorksFiles.deleteSelected(activity, activity.imageList)
            activity.load()
        }

        override fun onClose() {}
    }

    companion object {
        @JvmStatic
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, SrcListActivity::class.java))
        }
    }
}
