package com.solvalin.videoextract.ui

import android.view.View
import com.huawei.hms.videoeditor.ui.actions.WorkVideoListRunnable
import com.huawei.hms.videoeditor.ui.p.ViewClickDispatcher
import com.huawei.hms.videoeditor.ui.p.ClickDispatcher
import com.solvalin.videoextract.adapter.WorkVideoMultipleListAdapter
import com.solvalin.videoextract.base.BaseActivityKt
import com.solvalin.videoextract.bean._MediaInfo
import com.solvalin.videoextract.databinding.ActivityWorkVideoListBinding
import com.solvalin.videoextract.tools.view.ConfirmDialog

/**
 * Multi-select list of the saved videos (WorkVideoListRunnable sets it up): select all (ClickDispatcher 16) and
 * delete the selected ones (ViewClickDispatcher 17).
 */
class WorkVideoMultipleListActivity : BaseActivityKt<ActivityWorkVideoListBinding>() {
    var isAllSelected = false
    /** Replaced by the shown one once the list is loaded (WorkVideoListRunnable 0); until then taps notify this one. */
    var adapter: WorkVideoMultipleListAdapter? = WorkVideoMultipleListAdapter()
    val mediaList = ArrayList<_MediaInfo>()

    override fun initView() {
        setupToolbar(binding.toolbar, "批量管理")
        // Before loading, the count shows zero and delete is hidden.
        refreshViews()
        showLoading("加载中...")
        Thread {
            // mediaList is filled on the worker thread and shown only by WorkVideoListRunnable 0
            // on the main thread.
            mediaList.addAll(WorksFiles.videos(this))
            runOnUiThread(WorkVideoListRunnable(this, 0))
        }.start()
    }

    override fun initListeners() {
        binding.tvAll.setOnClickListener(ClickDispatcher(16, this))
        binding.tvDel.setOnClickListener(ViewClickDispatcher(17, this))
    }

    fun getSelectedVideos(): List<_MediaInfo> = mediaList.filter { it.isSelect }

    fun onSelectionChanged() {
        val count = getSelectedVideos().size
        // An empty list never counts as all selected, so the label stays "全选".
        isAllSelected = count > 0 && count == mediaList.size
        binding.tvAll.text = if (isAllSelected) "取消全选" else "全选"
        binding.tvNum.text = "已选($count)"
        // Delete is shown only while something is selected.
        binding.tvDel.visibility = if (count > 0) View.VISIBLE else View.GONE
    }

    /** After a (re)load: shows the selection, which is empty then. */
    fun refreshViews() = onSelectionChanged()

    /** Deletes the selected videos, reloads the list and refreshes it (WorkVideoListRunnable 1). */
    class DeleteConfirmListener(private val activity: WorkVideoMultipleListActivity) : ConfirmDialog.OnConfirmListener {
        override fun onConfirm() {
            activity.showLoading("正在删除...")
            Thread {
                // Deleting and rescanning run off the main thread. The list is swapped on the main
                // thread, so the adapter never sees a half-changed list.
                WorksFiles.deleteSelected(activity, activity.mediaList)
                val list = WorksFiles.videos(activity)
                activity.runOnUiThread {
                    activity.mediaList.clear()
                    activity.mediaList.addAll(list)
                    WorkVideoListRunnable(activity, 1).run()
                }
            }.start()
        }

        // Closing the dialog leaves the selection as it is.
        override fun onClose() {}
    }
}
