/*
 * Asks for confirmation before deleting on VideoPlayLinksActivity. The delete work belongs to the
 * activity's LinksDeleteConfirmListener, which is handed to ConfirmDialog.
 */
package com.huawei.hms.videoeditor.ui.actions

import android.view.View
import com.solvalin.videoextract.tools.view.ConfirmDialog
import com.solvalin.videoextract.ui.video.VideoPlayLinksActivity

// VideoPlayLinksActivity (7): delete, after confirmation
class LinksDeleteClickListener(private val target: Any, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        target as VideoPlayLinksActivity
        ConfirmDialog(target, VideoPlayLinksActivity.LinksDeleteConfirmListener(target))
            .showDialog("删除提示", "确定要删除该视频吗？", "删除")
    }
}
