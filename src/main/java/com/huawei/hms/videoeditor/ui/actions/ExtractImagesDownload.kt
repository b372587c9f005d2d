/*
 * Runs an image download in three steps. Files are downloaded on the IO dispatcher while progress
 * is posted to the main thread, then the existing non-empty outputs go to the media scanner, and
 * the result is reported on the main thread. The shared ToastHelper.toast is created once and then
 * retexted by later calls. On success, SrcListActivity is started.
 */
package com.huawei.hms.videoeditor.ui.actions

import android.view.Gravity
import android.widget.Toast
import com.solvalin.videoextract.ui.image.SrcListActivity
import com.solvalin.videoextract.ui.video.VideoExtractActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * 下载图片链接到指定路径列表
 */
suspend fun CoroutineScope.downloadImages(
    activity: VideoExtractActivity,
    links: List<String>,
    outputPaths: List<String>
) {
    // 第一步：下载文件
    withContext(Dispatchers.IO) {
        // withContext waits for this block before scanning starts. Each progress value launches
        // its own main-thread coroutine in the outer scope.
        downloadFiles(
            links = links,
            outputPaths = outputPaths,
            onProgress = { progress ->
                // 进度更新在外层作用域中启动
                this@downloadImages.launch(Dispatchers.Main) {
                    activity.showProgress(progress)
                }
            }
        )
    }

    // 第二步：刷新相册
    val scannedPaths = outputPaths.filter { path ->
        FileUtil.isFileExists(path) && java.io.File(path).length() > 0
    }

    if (scannedPaths.isNotEmpty()) {
        // Only existing, non-empty files are scanned; a scan longer than 5000 ms is given up,
        // and the result step still runs.
        withTimeoutOrNull(5000) {
            activity.scanPaths(scannedPaths)
        }
    }

    // 第三步：显示结果
    withContext(Dispatchers.Main) {
        activity.hideLoading()
        if (scannedPaths.isNotEmpty()) {
            // Example: 5 output paths with 3 saved files shows the count message with 3, while 5
            // of 5 shows the full-success text.
            val toastText = if (scannedPaths.size == outputPaths.size) {
                "提取成功！"
            } else {
                "已保存 ${scannedPaths.size} 张图片"
            }

            // The toast lives in a shared field, so later calls reuse the same Toast and only
            // change its text.
            if (ToastHelper.toast == null) {
                ToastHelper.toast = Toast.makeText(activity, toastText, Toast.LENGTH_SHORT)
            } else {
                ToastHelper.toast!!.setText(toastText)
            }
            ToastHelper.toast!!.setGravity(Gravity.CENTER, 0, 0)
            ToastHelper.toast!!.show()
            SrcListActivity.start(activity)
        } else {
            if (ToastHelper.toast == null) {
                ToastHelper.toast = Toast.makeText(activity, "下载失败！", Toast.LENGTH_SHORT)
            } else {
                ToastHelper.toast!!.setText("下载失败！")
            }
            ToastHelper.toast!!.setGravity(Gravity.CENTER, 0, 0)
            ToastHelper.toast!!.show()
        }
    }
}
