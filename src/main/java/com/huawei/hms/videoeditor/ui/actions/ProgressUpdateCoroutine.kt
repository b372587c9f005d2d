package com.huawei.hms.videoeditor.ui.actions

import com.solvalin.videoextract.ui.audio.LinkListActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Shows the batch download progress of LinkListActivity in its loading text, e.g.
 * "正在下载中...2/5"; without a total only the index is shown.
 */
class ProgressUpdateCoroutine(
    private val activity: LinkListActivity,
    private val index: Int,
    private val total: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.showLoading(if (total > 0) "正在下载中...$index/$total" else "正在下载中...$index")
    }
}
