package com.huawei.hms.videoeditor.ui.actions

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solvalin.videoextract.bean._MediaInfo
import com.solvalin.videoextract.tools.LiveDataBus
import com.solvalin.videoextract.tools.view.ConfirmDialog
import com.solvalin.videoextract.ui.WorkVideoFragment

/**
 * The delete button of a works video: after confirmation the file is deleted, dropped from the
 * media store and from the list, and the other video lists are told to refresh.
 */
class WorkVideoDeleteListener(private val fragment: WorkVideoFragment) :
    BaseQuickAdapter.OnItemChildClickListener<_MediaInfo> {
    override fun onItemClick(adapter: BaseQuickAdapter<_MediaInfo, *>, view: View, position: Int) {
        val activity = fragment.requireActivity()
        // The item is taken before the dialog opens, so confirming still deletes that same item.
        val item = adapter.items[position]
        ConfirmDialog(activity, object : ConfirmDialog.OnConfirmListener {
            override fun onConfirm() {
                // Without a url nothing is deleted, and the list stays as it is.
                val path = item.url ?: return
                FileHelper.deleteFile(path)
                FileHelper.scanFile(activity, path)
                // Removed by value, not by position.
                fragment.videoList.remove(item)
                fragment.refreshData()
                showSharedToast(activity, "删除成功！")
                // Screens that listen on this key refresh their video lists.
                LiveDataBus.with("REFRESH_VIDEO_LIST").post("REFRESH_VIDEO_LIST")
            }

            override fun onClose() {}
        }).showDialog("提示", "删除该作品,删除后不可恢复!", "确定")
    }
}
