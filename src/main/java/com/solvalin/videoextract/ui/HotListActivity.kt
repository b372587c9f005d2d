/*
 * Puts a horizontal row of board titles above a vertical topic list that is inflated into the
 * root, and loads the first board at start. Picking a title marks it selected, asks ApiManager for
 * that board, refills hotList in place and notifies the list adapter. BOARDS holds one board, so
 * only position 0 exists.
 */
package com.solvalin.videoextract.ui

import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.huawei.hms.videoeditor.ui.p.ClickDispatcher
import com.solvalin.videoextract.R
import com.solvalin.videoextract.adapter.HostListAdapter
import com.solvalin.videoextract.adapter.HostTitleAdapter
import com.solvalin.videoextract.base.BaseActivityKt
import com.solvalin.videoextract.bean.HotBean
import com.solvalin.videoextract.databinding.ActivityImageListBinding
import com.solvalin.videoextract.databinding.FragmentBaiduBinding
import com.solvalin.videoextract.net.ApiManager

/**
 * Hot list: the boards run across the top (HostTitleAdapter); the picked board's ranked topics with
 * their heat, from the backend, fill fragment_baidu below (HostListAdapter).
 */
class HotListActivity : BaseActivityKt<ActivityImageListBinding>() {
    val hotList = ArrayList<HotBean>()
    private val adapter = HostListAdapter()
    private lateinit var titleAdapter: HostTitleAdapter

    override fun initView() {
        setupToolbar(binding.toolbar, "热榜")
        binding.toolbar.setNavigationOnClickListener(ClickDispatcher(12, this))
        // Replacing the params makes the title row full width and only as tall as its content.
        binding.mRecyclerView.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        binding.mRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        titleAdapter = HostTitleAdapter(this)
        titleAdapter.submitList(BOARDS)
        titleAdapter.setOnItemClickListener { _, _, position -> showBoard(position) }
        binding.mRecyclerView.adapter = titleAdapter
        // With attachToParent set to true, the board is appended to binding.root after the title
        // row.
        val board = FragmentBaiduBinding.inflate(layoutInflater, binding.root, true)
        board.recyclerviewHot.layoutManager = LinearLayoutManager(this)
        adapter.submitList(hotList)
        adapter.setEmptyViewLayout(this, R.layout.empty_cover_layout)
        // An empty answer, a null answer or null data leaves hotList empty, and empty_cover_layout
        // then shows in place of rows.
        adapter.isEmptyViewEnable = true
        board.recyclerviewHot.adapter = adapter
        showBoard(0)
    }

    private fun showBoard(position: Int) {
        titleAdapter.selectedPosition = position
        // The whole title row is redrawn, so the old selection is cleared as well.
        titleAdapter.notifyDataSetChanged()
        ApiManager.hotList(BOARDS[position]).observe(this) {
            hotList.clear()
            hotList.addAll(it?.data ?: emptyList())
            adapter.notifyDataSetChanged()
        }
    }

    companion object {
        private val BOARDS = listOf("提取热榜")
    }
}
