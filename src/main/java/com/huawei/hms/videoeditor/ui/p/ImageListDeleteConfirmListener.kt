/*
 * Deletes all images listed on ShowImageListActivity once the user confirms. Each path is deleted
 * and passed to FileHelper.scanFile, then the list is cleared, a shared toast confirms and the
 * page closes.
 */
package com.huawei.hms.videoeditor.ui.p

import android.widget.Toast
import com.huawei.hms.videoeditor.ui.actions.FileHelper
import com.huawei.hms.videoeditor.ui.actions.showSharedToast
import com.solvalin.videoextract.tools.view.ConfirmDialog
import com.solvalin.videoextract.ui.image.ShowImageListActivity

/**
 * 图片列表页的删除确认：删除展示的图片，从媒体库移除后关闭页面
 */
class ImageListDeleteConfirmListener(private val activity: ShowImageListActivity) : ConfirmDialog.OnConfirmListener {
    override fun onConfirm() {
        for (path in activity.imageList) {
            FileHelper.deleteFile(path)
            FileHelper.scanFile(activity, path)
        }
        activity.imageList.clear()
        showSharedToast(activity, "删除成功", Toast.LENGTH_SHORT)
        activity.finish()
    }

    override fun onClose() {}
}
