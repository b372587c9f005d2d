/*
 * Dispatches AudioPlayActivity's clicks by index; any index other than 0 shares. A target that is
 * not AudioPlayActivity makes the cast throw.
 */
package com.huawei.hms.videoeditor.ui.actions

import android.view.View
import com.solvalin.videoextract.ui.audio.AudioPlayActivity

// AudioPlayActivity clicks: rename (0), share (1)
class AudioFileClickListener(private val target: Any, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        target as AudioPlayActivity
        when (index) {
            // shareFile asserts the path with !!, so a null filePath throws here.
            0 -> NameInputDialog(target, AudioPlayActivity.NameInputListener(target)).show()
            else -> shareFile(target, target.filePath, "audio/*")
        }
    }
}
