/*
 * Shows the saved text files from the text folder and reloads them each time the activity resumes.
 * A tap opens the file's contents in TextShowActivity, and the header button goes to batch
 * management.
 */
package com.solvalin.videoextract.ui

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.huawei.hms.videoeditor.ui.actions.FileUtils
import com.huawei.hms.videoeditor.ui.actions.StorageConstants
import com.huawei.hms.videoeditor.ui.p.ViewClickDispatcher
import com.solvalin.videoextract.adapter.WorkFileListAdapter
import com.solvalin.videoextract.base.BaseActivityKt
import com.solvalin.videoextract.bean._MediaInfo
import com.solvalin.videoextract.databinding.ActivityWorkVideoListBinding
import java.io.File

/**
 * The saved texts: a tap shows one; "批量管理" opens the batch list (ViewClickDispatcher 15).
 */
class WorkFileListActivity : BaseActivityKt<ActivityWorkVideoListBinding>() {
    private val fileList = ArrayList<_MediaInfo>()
    private val adapter = WorkFileListAdapter()

    override fun initView() {
        setupToolbar(binding.toolbar, "我的文案")
        binding.tvAll.text = "批量管理"
        // The count and delete controls of the shared layout belong to batch mode and stay hidden
        // here.
        binding.tvNum.visibility = View.GONE
        binding.tvDel.visibility = View.GONE
        binding.viewRecyclerView.layoutManager = LinearLayoutManager(this)
        adapter.submitList(fileList)
        binding.viewRecyclerView.adapter = adapter
    }

    override fun initListeners() {
        binding.tvAll.setOnClickListener(ViewClickDispatcher(15, this))
        adapter.setOnItemClickListener { _, _, position ->
            val file = File(fileList[position].url)
            // A file removed since the last reload opens with empty text instead of failing to
            // read.
            TextShowActivity.start(this, file.name, if (file.exists()) file.readText() else "")
        }
    }

    override fun onResume() {
        super.onResume()
        fileList.clear()
        // Runs on the main thread; the adapter shares fileList, so the refill and notify redraw
        // it.
        fileList.addAll(FileUtils.queryFiles(this, StorageConstants.textDir))
        adapter.notifyDataSetChanged()
    }
}
