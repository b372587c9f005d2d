/*
 * Reports a failed backend query on the video extraction screen: loading is hidden, the failure is
 * logged, and the message, converted with toString, is shown with a retry hint.
 */
package com.huawei.hms.videoeditor.ui.actions

import com.solvalin.videoextract.ui.video.VideoExtractActivity
import com.umeng.analytics.MobclickAgent

// VideoExtractActivity (10): the backend query failed
class ExtractRequestFailure(private val index: Int, private val target: Any, private val message: Any?) : Runnable {
    override fun run() {
        val activity = target as VideoExtractActivity
        activity.hideLoading()
        MobclickAgent.onEvent(activity, "EXTRACT_VIDEO_FAIL", "EXTRACT_VIDEO_FAIL")
        showSharedToast(activity, message.toString() + ",请稍后重试！")
    }
}
