/*
 * Updates the list of WorksFileListBatchActivity. Mode 0 builds the vertical list with a new
 * adapter fed the activity's mediaList, routes taps and long presses back to the activity, and
 * sets an empty placeholder. Other modes redraw the existing adapter and views, then tell other
 * video lists to reload.
 */
package com.huawei.hms.videoeditor.ui.actions

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solvalin.videoextract.R
import com.solvalin.videoextract.adapter.WorkFileListAdapter
import com.solvalin.videoextract.databinding.ActivityWorkVideoListBinding
import com.solvalin.videoextract.tools.LiveDataBus
import com.solvalin.videoextract.ui.WorksFileListBatchActivity

/**
 * For WorksFileListBatchActivity: mode 0 shows the loaded files the first time; any other mode
 * refreshes the list after a delete.
 */
class WorksRefreshTask(
    @JvmField val activity: WorksFileListBatchActivity,
    @JvmField val mode: Int
) : Runnable {

    override fun run() {
        val binding = activity.binding as ActivityWorkVideoListBinding
        when (mode) {
            0 -> {
                val layoutManager = LinearLayoutManager(activity)
                layoutManager.orientation = RecyclerView.VERTICAL
                binding.viewRecyclerView.layoutManager = layoutManager
                val adapter = WorkFileListAdapter()
                // Stored on the activity because later modes reach it through a non-null
                // assertion, so mode 0 must run first.
                activity.adapter = adapter
                adapter.submitList(activity.mediaList)
                binding.viewRecyclerView.adapter = adapter
                adapter.setOnItemClickListener { _, _, position -> activity.onItemClick(position) }
                // Returning true consumes the long press so that it is not also handled as a
                // click.
                adapter.setOnItemLongClickListener { _, _, position -> activity.rename(position); true }
                adapter.setEmptyViewLayout(activity, R.layout.empty_cover_layout)
                adapter.isEmptyViewEnable = true
                activity.hideLoading()
            }
            else -> {
                // Throws if mode 0 has never run, because the adapter is still null.
                activity.adapter!!.notifyDataSetChanged()
                activity.hideLoading()
                activity.refreshViews()
                // Other video lists reload after files were deleted here.
                LiveDataBus.with("REFRESH_VIDEO_LIST").post("REFRESH_VIDEO_LIST")
            }
        }
    }
}
