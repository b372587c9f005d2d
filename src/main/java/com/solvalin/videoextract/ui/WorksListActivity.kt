/*
 * Lists the saved videos and lets the user select and delete them. A worker thread scans the
 * download folder, and videoList, shared with the adapter, is refilled on the UI thread;
 * DispatchRunnable 23 then finishes the reload. selectMode decides what a row tap does: in select
 * mode it toggles the row and updates the count, otherwise it plays the file. The first load runs
 * at start only when REFRESH_VIDEO_LIST holds no event, and each event loads again.
 */
package com.solvalin.videoextract.ui

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.huawei.hms.videoeditor.ui.actions.DispatchRunnable
import com.solvalin.videoextract.adapter.VideoMultipleListQuickAdapter
import com.solvalin.videoextract.base.BaseActivityKt
import com.solvalin.videoextract.bean._MediaInfo
import com.solvalin.videoextract.databinding.ActivityVideoWlistBinding
import com.solvalin.videoextract.tools.LiveDataBus
import com.solvalin.videoextract.tools.view.ConfirmDialog
import com.solvalin.videoextract.ui.video.VideoPlayActivity

/**
 * The saved videos: a tap plays one; in select mode taps select, and the selected ones can be
 * deleted (then DispatchRunnable 23 leaves select mode).
 */
class WorksListActivity : BaseActivityKt<ActivityVideoWlistBinding>() {
    /**
     * Set by the imDeldet02 button, which also swaps in the select-all, delete and count views.
     */
    var selectMode = false
    var adapter: VideoMultipleListQuickAdapter? = null
    private val videoList = ArrayList<_MediaInfo>()

    override fun initView() {
        setupToolbar(binding.toolbar, "我的作品")
        binding.viewRecyclerView.layoutManager = LinearLayoutManager(this)
        adapter = VideoMultipleListQuickAdapter()
        adapter!!.submitList(videoList)
        binding.viewRecyclerView.adapter = adapter
        showLoading("加载中...")
        val refresh = LiveDataBus.with("REFRESH_VIDEO_LIST")
        // The channel keeps its last event, which it delivers on observe: that event then loads.
        if (refresh.value == null) load()
        refresh.observe(this) { load() }
    }

    override fun initListeners() {
        adapter!!.setOnItemClickListener { _, _, position ->
            if (selectMode) {
                videoList[position].isSelect = !videoList[position].isSelect
                adapter!!.notifyItemChanged(position)
                showSelectedNumber()
            } else {
                VideoPlayActivity.Launcher.start(this, videoList[position].url)
            }
        }
        binding.imDeldet02.setOnClickListener {
            selectMode = true
            binding.imDeldet02.visibility = View.GONE
            binding.imSelect.visibility = View.VISIBLE
            binding.imDeldet.visibility = View.VISIBLE
            binding.tvSelsetNumber.visibility = View.VISIBLE
            showSelectedNumber()
        }
        binding.imSelect.setOnClickListener {
            // Selects all when at least one row is unselected, otherwise clears all: with 3 rows
            // of which 2 are selected, a tap selects the third, and a second tap clears all three.
            val selectAll = videoList.any { !it.isSelect }
            videoList.forEach { it.isSelect = selectAll }
            adapter!!.notifyDataSetChanged()
            showSelectedNumber()
        }
        binding.imDeldet.setOnClickListener {
            ConfirmDialog(this, object : ConfirmDialog.OnConfirmListener {
                override fun onConfirm() {
                    showLoading("正在删除...")
                    Thread {
                        // Runs on the worker thread; load starts another thread for the rescan and
                        // hands the result back to the UI thread.
                        WorksFiles.deleteSelected(this@WorksListActivity, videoList)
                        load()
                    }.start()
                }

                override fun onClose() {}
            }).showDialog("提示", "删除选中作品,删除后不可再操作!", "确定")
        }
    }

    private fun showSelectedNumber() {
        // Counts the flags on every call, so it stays right after single toggles, select-all and a
        // reload.
        binding.tvSelsetNumber.text = "已选(${videoList.count { it.isSelect }})"
    }

    private fun load() {
        Thread {
            val list = WorksFiles.videos(this)
            runOnUiThread {
                videoList.clear()
                videoList.addAll(list)
                DispatchRunnable(23, this).run()
            }
        }.start()
    }
}
