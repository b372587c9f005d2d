/*
 * Runs one of two steps for the work-video list screen, chosen by mode. Mode 0 builds the
 * RecyclerView, its adapter and its click listeners. Any other value refreshes an adapter that
 * must already exist, so mode 0 has to run first or adapter!! throws. Both paths end by hiding the
 * loading indicator.
 */
package com.huawei.hms.videoeditor.ui.actions

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.chad.library.adapter.base.BaseQuickAdapter
import com.solvalin.videoextract.R
import com.solvalin.videoextract.adapter.WorkVideoMultipleListAdapter
import com.solvalin.videoextract.tools.LiveDataBus
import com.solvalin.videoextract.ui.WorkVideoMultipleListActivity

class WorkVideoListRunnable(
    @JvmField val activity: WorkVideoMultipleListActivity,
    @JvmField val mode: Int
) : Runnable {

    override fun run() {
        when (mode) {
            0 -> {
                val layoutManager = LinearLayoutManager(activity)
                layoutManager.orientation = RecyclerView.VERTICAL
                activity.binding.viewRecyclerView.layoutManager = layoutManager
                (activity.binding.viewRecyclerView.itemAnimator as SimpleItemAnimator).setSupportsChangeAnimations(false)
                activity.adapter = WorkVideoMultipleListAdapter()
                // The adapter gets the activity's mediaList instance, so later changes to it
                // appear after notifyDataSetChanged.
                activity.adapter!!.submitList(activity.mediaList)
                activity.binding.viewRecyclerView.adapter = activity.adapter
                // The method reference adapts the listener object to the adapter's click-callback
                // type.
                activity.adapter!!.setOnItemClickListener(WorkVideoSelectClickListener(activity)::invoke)
                // The play and delete buttons of a row each have their own listener.
                activity.adapter!!.addOnItemChildClickListener(R.id.iv_play, WorkVideoPlayChildClickListener(activity))
                activity.adapter!!.addOnItemChildClickListener(
                    R.id.iv_delete,
                    WorkVideoDeleteChildClickListener(activity)
                )
                activity.adapter!!.setItemAnimation(BaseQuickAdapter.AnimationType.SlideInBottom)
                activity.adapter!!.setEmptyViewLayout(activity, R.layout.empty_cover_layout)
                // With both the empty layout and the flag set, the placeholder appears when
                // mediaList is empty.
                activity.adapter!!.isEmptyViewEnable = true
                activity.hideLoading()
            }
            else -> {
                // The refresh redraws every row from the current mediaList, then updates the rest
                // of the screen, and finally posts on the REFRESH_VIDEO_LIST channel so its
                // observers learn that the list changed.
                activity.adapter!!.notifyDataSetChanged()
                activity.hideLoading()
                activity.refreshViews()
                LiveDataBus.with("REFRESH_VIDEO_LIST").post("REFRESH_VIDEO_LIST")
            }
        }
    }
}
