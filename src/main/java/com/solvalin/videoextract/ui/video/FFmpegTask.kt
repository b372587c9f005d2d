package com.solvalin.videoextract.ui.video

import android.content.Context
import android.net.Uri
import android.widget.Toast
import com.huawei.hms.videoeditor.ui.actions.FileHelper
import com.solvalin.videoextract.base.BaseActivityKt
import io.microshow.rxffmpeg.RxFFmpegInvoke
import java.io.File

/**
 * Runs one ffmpeg command for a tool screen: loading while it works, then the output is scanned
 * into the gallery and its path shown, or the error is shown.
 */
object FFmpegTask {
    @JvmStatic
    fun run(activity: BaseActivityKt<*>, cmd: Array<String>, outputPath: String, onDone: (() -> Unit)? = null) {
        activity.showLoading("正在处理中...")
        // The command runs on a worker thread. Every listener call is re-posted to the UI thread,
        // since it touches the loading view and toasts.
        Thread {
            RxFFmpegInvoke.getInstance().runCommand(cmd, object : RxFFmpegInvoke.IFFmpegListener {
                override fun onFinish() {
                    activity.runOnUiThread {
                        activity.hideLoading()
                        FileHelper.scanFile(activity, outputPath)
                        Toast.makeText(activity, "已保存到：$outputPath", Toast.LENGTH_LONG).show()
                        onDone?.invoke()
                    }
                }

                // Progress is ignored, so the loading text stays the same.
                override fun onProgress(progress: Int, progressTime: Long) {}

                override fun onCancel() {
                    // A cancel only hides the loading: no scan, no toast.
                    activity.runOnUiThread { activity.hideLoading() }
                }

                override fun onError(message: String?) {
                    activity.runOnUiThread {
                        activity.hideLoading()
                        Toast.makeText(activity, "处理失败：$message", Toast.LENGTH_LONG).show()
                    }
                }
            })
        }.start()
    }

    /** A file copy of a picked document, for ffmpeg and the players, which need a path. */
    @JvmStatic
    fun localCopy(context: Context, uri: Uri, name: String): String {
        // Copying again under the same name overwrites the earlier copy in cacheDir.
        val file = File(context.cacheDir, name)
        // If the resolver returns no stream, nothing is copied and the path is still returned.
        context.contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
        return file.path
    }
}
