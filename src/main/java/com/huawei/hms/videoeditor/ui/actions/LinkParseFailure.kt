/*
 * Runs on LinkListActivity when extraction finds nothing. It closes the loading dialog, reports
 * EXTRACT_VIDEO_FAIL to analytics and shows a parse-failure toast.
 */
package com.huawei.hms.videoeditor.ui.actions

import com.solvalin.videoextract.ui.audio.LinkListActivity
import com.umeng.analytics.MobclickAgent

// LinkListActivity (1): the link gave neither a video nor images
class LinkParseFailure(private val target: Any, private val index: Int) : Runnable {
    override fun run() {
        target as LinkListActivity
        target.hideLoading()
        MobclickAgent.onEvent(target, "EXTRACT_VIDEO_FAIL", "EXTRACT_VIDEO_FAIL")
        showSharedToast(target, "解析失败！")
    }
}
