package com.huawei.hms.videoeditor.ui.actions

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solvalin.videoextract.bean._MediaInfo
import com.solvalin.videoextract.tools.view.ConfirmDialog
import com.solvalin.videoextract.ui.WorkVideoMultipleListActivity

/**
 * The delete button of a row in the multi-select video works list: after confirmation the file is
 * deleted, removed from the media store and from the list, and the list is refreshed.
 */
class WorkVideoDeleteChildClickListener(private val activity: WorkVideoMultipleListActivity) :
    BaseQuickAdapter.OnItemChildClickListener<_MediaInfo> {
    override fun onItemClick(adapter: BaseQuickAdapter<_MediaInfo, *>, view: View, position: Int) {
        ConfirmDialog(activity, object : ConfirmDialog.OnConfirmListener {
            override fun onConfirm() {
                // The item is looked up on confirm, at the position that was clicked when the
                // dialog opened.
                val item = activity.mediaList[position]
                val url = item.url
                if (url != null) {
                    FileHelper.deleteFile(url)
                    // Scanning the deleted path drops it from the media store.
                    FileHelper.scanFile(activity, url)
                }
                // A row without a url is still removed from the list.
                activity.mediaList.remove(item)
                // Runs on this thread, with mode 1, to refresh the list.
                WorkVideoListRunnable(activity, 1).run()
            }

            override fun onClose() {}
        }).showDialog("提示", "删除后不可再操作!", "确定")
    }
}
