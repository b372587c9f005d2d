/*
 * Searches the device's videos and lists the results. The search button and the sort button have
 * separate dispatchers. The search runs as a coroutine job in searchJob, and stopSearch or
 * onDestroy cancels it. SortListener reorders videoList in place and refreshes the list. A tap
 * plays the video at that position.
 */
package com.solvalin.videoextract.ui.video

import androidx.recyclerview.widget.LinearLayoutManager
import com.huawei.hms.videoeditor.ui.p.ViewClickDispatcher
import com.huawei.hms.videoeditor.ui.p.ClickDispatcher
import com.solvalin.videoextract.adapter.VideoListQuickAdapter
import com.solvalin.videoextract.base.BaseActivityKt
import com.solvalin.videoextract.bean._MediaInfo
import com.solvalin.videoextract.databinding.ActivitySearchVideoBinding
import com.solvalin.videoextract.tools.view.SortDialog
import kotlinx.coroutines.Job

/**
 * Searches the device's videos by name (ClickDispatcher 28 starts or stops, VideoSearchTask searches), sorts the results
 * (ViewClickDispatcher 28) and plays the tapped one.
 */
class SearchVideoActivity : BaseActivityKt<ActivitySearchVideoBinding>() {
    /**
     * Kept in step with searchJob; stopSearch clears both and resets the button label.
     */
    var isSearching = false
    val videoList = ArrayList<_MediaInfo>()
    var videoAdapter: VideoListQuickAdapter? = null
    var searchJob: Job? = null

    override fun initView() {
        setupToolbar(binding.toolbar, "搜索视频")
        videoAdapter = VideoListQuickAdapter()
        // The adapter holds videoList itself, so sorting the list in place and refreshing is
        // enough.
        videoAdapter!!.submitList(videoList)
        binding.mRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.mRecyclerView.adapter = videoAdapter
    }

    override fun initListeners() {
        binding.btnSearch.setOnClickListener(ClickDispatcher(28, this))
        binding.viewSort.setOnClickListener(ViewClickDispatcher(28, this))
        videoAdapter!!.setOnItemClickListener { _, _, position ->
            VideoPlayActivity.Launcher.start(this, videoList[position].url)
        }
    }

    fun stopSearch() {
        searchJob?.cancel()
        searchJob = null
        isSearching = false
        binding.btnSearch.text = "搜索"
    }

    /**
     * Cancels the job before the activity goes away, so the search stops working for it.
     */
    override fun onDestroy() {
        searchJob?.cancel()
        super.onDestroy()
    }

    /** Sorts the results by the order picked in SortDialog. */
    class SortListener(private val activity: SearchVideoActivity) : SortDialog.OnSortListener {
        /**
         * SORT_TIME puts the newest first and SORT_NAME sorts by name ascending. Any other value
         * sorts by size, largest first.
         */
        override fun onSort(type: Int) {
            when (type) {
                SortDialog.SORT_TIME -> activity.videoList.sortByDescending { it.lastModified }
                SortDialog.SORT_NAME -> activity.videoList.sortBy { it.displayName }
                else -> activity.videoList.sortByDescending { it.size }
            }
            // A sort can move every row, so the whole list is refreshed.
            activity.videoAdapter?.notifyDataSetChanged()
        }
    }
}
