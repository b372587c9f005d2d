/*
 * A Runnable that picks its list screen by action code: it casts the target to that activity,
 * gives the activity a new adapter and hands both to showList. showList sets up a vertical
 * RecyclerView, the loaded videos, an empty view and the tap callback, then hides the loading
 * indicator. Because it touches views, it must run on the main thread. A target of the wrong
 * activity type makes the cast throw.
 */
package com.huawei.hms.videoeditor.ui.actions

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solvalin.videoextract.R
import com.solvalin.videoextract.adapter.VideoListQuickAdapter
import com.solvalin.videoextract.adapter.VideoMultipleListQuickAdapter
import com.solvalin.videoextract.base.BaseActivityKt
import com.solvalin.videoextract.bean._MediaInfo
import com.solvalin.videoextract.ui.video.VideoListActivity
import com.solvalin.videoextract.ui.video.VideoMultipleListActivity

/**
 * Shows a local-video list once its videos are loaded (CaseDispatchRunnable 8 and 9): action 2 is
 * VideoListActivity, where a tap opens the video; action 3 is VideoMultipleListActivity, where a tap
 * selects or unselects it.
 */
class ActivityActionRunnable(private val target: Any, private val action: Int) : Runnable {
    override fun run() {
        // Only 2 picks the single-list branch; every other value, not just 3, falls through to the
        // multiple-selection one.
        when (action) {
            2 -> {
                val activity = target as VideoListActivity
                val adapter = VideoListQuickAdapter()
                // A fresh adapter is built on each run and replaces whatever the activity held
                // before.
                activity.adapter = adapter
                showList(activity, activity.binding.mVideoRecyclerView, adapter, activity.videoItems) { _, position ->
                    activity.openVideo(position)
                }
            }
            else -> {
                val activity = target as VideoMultipleListActivity
                val adapter = VideoMultipleListQuickAdapter()
                activity.adapter = adapter
                // A tap toggles the item's flag in place and redraws only that row.
                showList(activity, activity.binding.mVideoRecyclerView, adapter, activity.videoItems) { item, position ->
                    item.isSelect = !item.isSelect
                    adapter.notifyItemChanged(position)
                }
            }
        }
    }

    /** Attaches the adapter with the loaded videos and the empty view, routes taps to onTap, then hides the loading. */
    private fun showList(
        activity: BaseActivityKt<*>, recyclerView: RecyclerView, adapter: BaseQuickAdapter<_MediaInfo, *>,
        videos: List<_MediaInfo>, onTap: (_MediaInfo, Int) -> Unit
    ) {
        val layoutManager = LinearLayoutManager(recyclerView.context)
        layoutManager.orientation = RecyclerView.VERTICAL
        recyclerView.layoutManager = layoutManager
        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // The videos are submitted before the adapter is attached, so the first layout already has
        // them.
        adapter.submitList(videos)
        recyclerView.adapter = adapter
        adapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener<_MediaInfo> {
            override fun onClick(adapter: BaseQuickAdapter<_MediaInfo, *>, view: View, position: Int) {
                // The tapped item comes from the adapter's own list at the clicked position.
                onTap(adapter.items[position], position)
            }
        })
        adapter.setItemAnimation(BaseQuickAdapter.AnimationType.SlideInBottom)
        // With the empty view enabled, an empty video list shows layout_empty instead of a blank
        // list.
        adapter.setEmptyViewLayout(activity, R.layout.layout_empty)
        adapter.isEmptyViewEnable = true
        // The loading indicator goes away only after the list, its listener and its empty view are
        // in place.
        activity.hideLoading()
    }
}
