package com.huawei.hms.videoeditor.ui.actions

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solvalin.videoextract.R
import com.solvalin.videoextract.adapter.VideoListQuickAdapter
import com.solvalin.videoextract.adapter.VideoMultipleListQuickAdapter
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
        when (action) {
            2 -> {
                val activity = target as VideoListActivity
                val recyclerView = activity.binding.mVideoRecyclerView
                setUpList(recyclerView)
                val adapter = VideoListQuickAdapter()
                activity.adapter = adapter
                adapter.submitList(activity.videoItems)
                recyclerView.adapter = adapter
                adapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener<_MediaInfo> {
                    override fun onClick(adapter: BaseQuickAdapter<_MediaInfo, *>, view: View, position: Int) {
                        activity.openVideo(position)
                    }
                })
                adapter.setItemAnimation(BaseQuickAdapter.AnimationType.SlideInBottom)
                adapter.setEmptyViewLayout(activity, R.layout.layout_empty)
                adapter.isEmptyViewEnable = true
                activity.hideLoading()
            }
            else -> {
                val activity = target as VideoMultipleListActivity
                val recyclerView = activity.binding.mVideoRecyclerView
                setUpList(recyclerView)
                val adapter = VideoMultipleListQuickAdapter()
                activity.adapter = adapter
                adapter.submitList(activity.videoItems)
                recyclerView.adapter = adapter
                adapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener<_MediaInfo> {
                    override fun onClick(adapter: BaseQuickAdapter<_MediaInfo, *>, view: View, position: Int) {
                        val item = adapter.items[position]
                        item.isSelect = !item.isSelect
                        adapter.notifyItemChanged(position)
                    }
                })
                adapter.setItemAnimation(BaseQuickAdapter.AnimationType.SlideInBottom)
                adapter.setEmptyViewLayout(activity, R.layout.layout_empty)
                adapter.isEmptyViewEnable = true
                activity.hideLoading()
            }
        }
    }

    private fun setUpList(recyclerView: RecyclerView) {
        val layoutManager = LinearLayoutManager(recyclerView.context)
        layoutManager.orientation = RecyclerView.VERTICAL
        recyclerView.layoutManager = layoutManager
        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }
}
