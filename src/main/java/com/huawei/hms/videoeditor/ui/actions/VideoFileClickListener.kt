/*
 * Maps a click index to an action on VideoPlayActivity, and casts target on every click. Any index
 * above 1 shares the file at filePath with a video type.
 */
package com.huawei.hms.videoeditor.ui.actions

import android.view.View
import com.solvalin.videoextract.ui.video.VideoPlayActivity

// VideoPlayActivity clicks: play or pause (0), rename (1), share (2)
class VideoFileClickListener(private val target: Any, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        target as VideoPlayActivity
        when (index) {
            0 -> togglePlay(target)
            1 -> NameInputDialog(target, VideoPlayActivity.RenameListener(target)).show()
            else -> shareFile(target, target.filePath, "video/*")
        }
    }
}
