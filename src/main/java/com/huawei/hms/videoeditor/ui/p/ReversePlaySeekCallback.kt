/*
 * Once the seek finishes, plays the activity's editor timeline from currentTime to totalTime; a
 * null editor, currentTime or totalTime throws.
 */
package com.huawei.hms.videoeditor.ui.p

import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor
import com.solvalin.videoextract.ui.huawei.VideoDaoHwActivity

/**
 * 倒放页跳转完成后从当前时间播放到结尾
 */
class ReversePlaySeekCallback(private val activity: VideoDaoHwActivity) : HuaweiVideoEditor.SeekCallback {
    override fun onSeekFinished() {
        activity.editor!!.playTimeLine(activity.currentTime!!, activity.totalTime!!)
    }
}
