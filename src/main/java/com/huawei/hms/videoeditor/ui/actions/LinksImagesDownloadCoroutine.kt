/*
 * Downloads image URLs to the given paths for a links screen and reports the result. run orders
 * the work: it downloads on the IO dispatcher with progress sent to Main through Progress, keeps
 * the paths that exist and are non-empty, and media-scans them for at most 5 seconds. It then runs
 * ShowResult on Main to show a toast, record the link and open the image list.
 */
package com.huawei.hms.videoeditor.ui.actions

import android.view.Gravity
import android.widget.Toast
import com.solvalin.videoextract.bean.LinksBean
import com.solvalin.videoextract.ui.image.SrcListActivity
import com.solvalin.videoextract.ui.video.VideoPlayLinksActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import java.io.File

class LinksImagesDownloadCoroutine(
    private val activity: VideoPlayLinksActivity,
    private val urls: List<String>,
    private val filePaths: List<String>
) {
    /**
     * Each progress value is posted to the Main dispatcher in the caller's scope, because
     * downloadFiles runs on the IO dispatcher.
     */
    private inner class Progress(private val scope: CoroutineScope) : (Int) -> Unit {
        override fun invoke(progress: Int) {
            scope.launch(Dispatchers.Main) {
                activity.showProgress(progress)
            }
        }
    }

    private inner class ShowResult(
        private val result: List<String>,
        private val paths: List<String>
    ) {
        fun show() {
            activity.hideLoading()
            if (result.isNotEmpty()) {
                // Full success means every requested path produced a non-empty file; for example,
                // 3 saved out of 5 gives the partial-count message.
                val message = if (result.size == paths.size) {
                    "下载成功！"
                } else {
                    "已保存 ${result.size} 张图片"
                }
                // One shared toast is reused with new text, so repeated results replace each other
                // instead of stacking.
                ToastHelper.toast = if (ToastHelper.toast == null) {
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT)
                } else {
                    ToastHelper.toast!!.apply { setText(message) }
                }
                ToastHelper.toast!!.setGravity(Gravity.CENTER, 0, 0)
                ToastHelper.toast!!.show()
            } else {
                ToastHelper.toast = if (ToastHelper.toast == null) {
                    Toast.makeText(activity, "下载失败！", Toast.LENGTH_SHORT)
                } else {
                    ToastHelper.toast!!.apply { setText("下载失败！") }
                }
                ToastHelper.toast!!.setGravity(Gravity.CENTER, 0, 0)
                ToastHelper.toast!!.show()
                return
            }
            // This runs only when at least one file was saved: it stores the link with a
            // timestamp, persists the list, increments the extraction counter and opens the image
            // list.
            activity.linksList.add(LinksBean(activity.link, System.currentTimeMillis()))
            PrefStore.putList(activity.linksList, "VIDEO_LINKS")
            var videoExtractCount = PrefStore.getCount("VIDEO_TAG_EXTRACT") + 1
            PrefStore.put(videoExtractCount, "VIDEO_TAG_EXTRACT")
            SrcListActivity.start(activity)
        }
    }

    suspend fun run(scope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            downloadFiles(urls, filePaths, Progress(scope))
        }
        // Success is judged from the files on disk, so a missing or zero-length file is dropped
        // whatever downloadFiles did.
        val valid = filePaths.filter {
            FileUtil.isFileExists(it) && File(it).length() > 0
        }
        if (valid.isNotEmpty()) {
            // 最多等待5秒
            withTimeoutOrNull(5000) {
                activity.scanPaths(valid)
            }
        }
        withContext(Dispatchers.Main) {
            ShowResult(valid, filePaths).show()
        }
    }
}
