package com.huawei.hms.videoeditor.ui.actions

import com.solvalin.videoextract.ui.audio.LinkListActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Shows the batch download progress of LinkListActivity in its loading text, e.g.
 * "正在下载中...2/5".
 */
class ProgressUpdateCoroutine(
    private val activity: LinkListActivity,
    private val index: Int,
    private val total: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // index and total are shown as passed. The caller decides whether index counts from 0 or
        // 1.
        activity.showLoading("正在下载中...$index/$total")
    }
}
