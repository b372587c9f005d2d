package com.huawei.hms.videoeditor.ui.p

import android.view.Gravity
import android.widget.Toast
import com.huawei.hms.videoeditor.ui.actions.FileHelper
import com.huawei.hms.videoeditor.ui.actions.ToastHelper
import com.solvalin.videoextract.tools.view.ConfirmDialog
import com.solvalin.videoextract.ui.image.ShowImageListActivity

/**
 * 图片列表页的删除确认：删除展示的图片，从媒体库移除后关闭页面
 */
class hy0(private val activity: ShowImageListActivity) : ConfirmDialog.OnConfirmListener {
    override fun onConfirm() {
        for (path in activity.imageList) {
            FileHelper.deleteFile(path)
            FileHelper.scanFile(activity, path)
        }
        activity.imageList.clear()
        if (ToastHelper.toast == null) {
            ToastHelper.toast = Toast.makeText(activity, "删除成功", Toast.LENGTH_SHORT)
        } else {
            ToastHelper.toast!!.setText("删除成功")
        }
        ToastHelper.toast!!.setGravity(Gravity.CENTER, 0, 0)
        ToastHelper.toast!!.show()
        activity.finish()
    }

    override fun onClose() {}
}
