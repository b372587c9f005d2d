/*
 * Filters the FileUtils.getVideoFiles results by keyWord, ignoring case, then on the main thread
 * appends the matches to the activity's list and refreshes its adapter.
 */
package com.huawei.hms.videoeditor.ui.p

import com.huawei.hms.videoeditor.ui.actions.FileUtils
import com.solvalin.videoextract.ui.video.SearchVideoActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 搜索任务：在本机视频中查找名称包含关键字的视频，结果在主线程填入列表，并恢复搜索按钮
 */
class VideoSearchTask(private val activity: SearchVideoActivity, private val keyWord: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A video with neither displayName nor title is tested against an empty string, so it
        // matches only when keyWord is empty.
        val found = FileUtils.getVideoFiles(activity).filter {
            (it.displayName ?: it.title ?: "").contains(keyWord, ignoreCase = true)
        }
        withContext(Dispatchers.Main) {
            activity.videoList.addAll(found)
            activity.videoAdapter!!.submitList(activity.videoList)
            activity.videoAdapter!!.notifyDataSetChanged()
            activity.stopSearch()
        }
    }
}
