package com.huawei.hms.videoeditor.ui.actions

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solvalin.videoextract.bean._MediaInfo
import com.solvalin.videoextract.ui.WorkVideoFragment
import java.io.File

/**
 * The "more" button of a works video renames it: the file is copied to the new name in the same
 * folder, the old one is deleted and dropped from the media store, and the row shows the new name.
 */
class WorkVideoMoreListener(private val fragment: WorkVideoFragment) :
    BaseQuickAdapter.OnItemChildClickListener<_MediaInfo> {
    override fun onItemClick(adapter: BaseQuickAdapter<_MediaInfo, *>, view: View, position: Int) {
        val activity = fragment.requireActivity()
        val item = adapter.items[position]
        NameInputDialog(activity, object : NameInputCallback {
            override fun onNameEntered(name: String?) {
                // A row without a url or a blank name ends the rename here, and nothing on disk or
                // in the list changes.
                val oldPath = item.url ?: return
                if (name.isNullOrBlank()) return
                // Only the base name is replaced. The new path keeps the old folder and the old
                // extension.
                val newPath = File(oldPath).parent + "/" + name + "." + FileHelper.getExtension(oldPath)
                // If a file already has that name, the rename stops silently with no toast.
                if (FileHelper.isTaken(activity, newPath)) return
                // The copy comes first, so the old file is deleted only after copyFile has
                // returned.
                FileHelper.copyFile(oldPath, newPath)
                FileHelper.deleteFile(oldPath)
                FileHelper.scanFile(activity, oldPath)
                item.url = newPath
                item.displayName = File(newPath).name
                adapter.notifyItemChanged(position)
                showSharedToast(activity, "重命名成功！")
                FileRenameTask(activity, newPath, RefreshListCallback())
            }
        }).show()
    }
}
