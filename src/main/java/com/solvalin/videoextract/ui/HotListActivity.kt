package com.solvalin.videoextract.ui

import androidx.recyclerview.widget.LinearLayoutManager
import com.huawei.hms.videoeditor.ui.p.li
import com.solvalin.videoextract.R
import com.solvalin.videoextract.adapter.HostListAdapter
import com.solvalin.videoextract.base.BaseActivityKt
import com.solvalin.videoextract.bean.HotBean
import com.solvalin.videoextract.databinding.ActivityImageListBinding

/**
 * Hot list: ranked topics with their heat (HostListAdapter).
 */
class HotListActivity : BaseActivityKt<ActivityImageListBinding>() {
    val hotList = ArrayList<HotBean>()
    private val adapter = HostListAdapter()

    override fun initView() {
        setupToolbar(binding.toolbar, "热榜")
        binding.toolbar.setNavigationOnClickListener(li(12, this))
        binding.mRecyclerView.layoutManager = LinearLayoutManager(this)
        adapter.submitList(hotList)
        adapter.setEmptyViewLayout(this, R.layout.empty_cover_layout)
        adapter.isEmptyViewEnable = true
        binding.mRecyclerView.adapter = adapter
    }
}
