/*
 * Guards the rename and share buttons of VideoPlayLinksActivity, which both need a downloaded
 * file. The choice comes from the index given at construction.
 */
package com.huawei.hms.videoeditor.ui.actions

import android.view.View
import com.solvalin.videoextract.ui.video.VideoPlayLinksActivity
import java.io.File

// VideoPlayLinksActivity clicks, once the video is saved: rename (0), share (1)
class LinksFileClickListener(private val target: Any, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        target as VideoPlayLinksActivity
        // filePath!! throws while no path is set. A path that is set but is not an existing file
        // shows a toast and returns.
        if (!File(target.filePath!!).isFile) return showSharedToast(target, "请先下载视频！")
        when (index) {
            0 -> NameInputDialog(target, VideoPlayLinksActivity.LinksRenameListener(target)).show()
            else -> shareFile(target, target.filePath, "video/*")
        }
    }
}
