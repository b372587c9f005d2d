package com.solvalin.videoextract.ui

import android.view.View
import com.huawei.hms.videoeditor.ui.actions.NameInputDialog
import com.huawei.hms.videoeditor.ui.actions.RenameCallback
import com.huawei.hms.videoeditor.ui.actions.WorksBatchTask
import com.huawei.hms.videoeditor.ui.p.ViewClickDispatcher
import com.huawei.hms.videoeditor.ui.p.ClickDispatcher
import com.solvalin.videoextract.adapter.WorkFileListAdapter
import com.solvalin.videoextract.base.BaseActivityKt
import com.solvalin.videoextract.bean._MediaInfo
import com.solvalin.videoextract.databinding.ActivityWorkVideoListBinding
import com.solvalin.videoextract.tools.view.ConfirmDialog

/**
 * Batch management of the saved texts (WorksBatchTask loads and deletes, WorksRefreshTask shows):
 * select (all, ClickDispatcher 18), delete (ViewClickDispatcher 18) and rename.
 */
class WorksFileListBatchActivity : BaseActivityKt<ActivityWorkVideoListBinding>() {
    var isAllSelected = false
    /** Replaced by the shown one once the list is loaded (WorksRefreshTask 0); until then taps notify this one. */
    var adapter: WorkFileListAdapter? = WorkFileListAdapter()
    @JvmField val mediaList = ArrayList<_MediaInfo>()

    override fun initView() {
        setupToolbar(binding.toolbar, "批量管理")
        refreshViews()
        showLoading("加载中...")
        // WorksBatchTask 0 fills the list off the main thread.
        Thread(WorksBatchTask(this, 0)).start()
    }

    override fun initListeners() {
        binding.tvAll.setOnClickListener(ClickDispatcher(18, this))
        binding.tvDel.setOnClickListener(ViewClickDispatcher(18, this))
    }

    fun getSelectedFiles(): List<_MediaInfo> = mediaList.filter { it.isSelect }

    fun onItemClick(position: Int) {
        // Only the toggled row is redrawn, and then the selection count.
        mediaList[position].isSelect = !mediaList[position].isSelect
        adapter?.notifyItemChanged(position)
        refreshViews()
    }

    fun rename(position: Int) {
        // RenameCallback gets the position to know which file to rename.
        NameInputDialog(this, RenameCallback(this, position)).show()
    }

    /** Shows the selection: count, the select-all label and the delete button. */
    fun refreshViews() {
        val count = getSelectedFiles().size
        // An empty list never counts as all selected.
        isAllSelected = count > 0 && count == mediaList.size
        binding.tvAll.text = if (isAllSelected) "取消全选" else "全选"
        binding.tvNum.text = "已选($count)"
        binding.tvDel.visibility = if (count > 0) View.VISIBLE else View.GONE
    }

    /** Deletes the selected files and reloads (WorksBatchTask 1). */
    class DeleteConfirmListener(private val activity: WorksFileListBatchActivity) : ConfirmDialog.OnConfirmListener {
        override fun onConfirm() {
            activity.showLoading("正在删除...")
            // WorksBatchTask 1 deletes and reloads on a worker thread.
            Thread(WorksBatchTask(activity, 1)).start()
        }

        override fun onClose() {}
    }
}
