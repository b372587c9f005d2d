/*
 * A JzvdStd player that installs the JzvdUtils player factory and cover wrapper when initialised,
 * and copies playback progress into the bottom progress bar. When playback reaches the error
 * state, it shows a confirmation dialog. Confirming shares the file whose path is stored under the
 * PrefStore key "isplay" with another app through a chooser.
 */
package com.solvalin.videoextract.tools.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet

import androidx.core.content.FileProvider

import cn.jzvd.JzvdStd

import com.huawei.hms.videoeditor.ui.actions.JzvdUtils
import com.huawei.hms.videoeditor.ui.actions.PrefStore

import java.io.File

/**
 * onPrepared, onError and onCompletion run their base behaviour only inside the lambda handed to
 * JzvdUtils.runOnMainThread, so it decides
 * whether and when it runs.
 */
class JZVideoPlayer : JzvdStd {
    var speeding: Float = 1f;

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun init(context: Context?) {
        // Base setup runs before installPlayerFactory and wrapCoverImage(this).
        super.init(context)
        JzvdUtils.installPlayerFactory()
        JzvdUtils.wrapCoverImage(this);
    }

    override fun onPrepared() {
        JzvdUtils.runOnMainThread { super.onPrepared() }
    }

    override fun onStatePlaying() {
        super.onStatePlaying()
    }

    override fun onError(what: Int, extra: Int) {
        JzvdUtils.runOnMainThread {
            super.onError(what, extra)
        }
    }

    override fun onProgress(progress: Int, position: Long, duration: Long) {
        super.onProgress(progress, position, duration)
        // The bottom bar gets the same progress value that the base handling received.
        bottomProgressBar.setProgress(progress)

    }

    override fun onStatePause() {
        super.onStatePause()
    }


    override fun onStateError() {
        super.onStateError()
        // Shown after the base error handling; closing the dialog does nothing.
        ConfirmDialog(
            context, object : ConfirmDialog.OnConfirmListener {
                override fun onClose() {}

                override fun onConfirm() {
                    val intent = Intent(Intent.ACTION_SEND)
                    // The path is read from PrefStore when the user confirms and becomes a content
                    // URI under the package name + ".fileprovider" authority; a path outside that
                    // provider's configured roots makes getUriForFile throw.
                    val contentUri = FileProvider.getUriForFile(
                        context,
                        applicationContext.packageName + ".fileprovider",
                        File(PrefStore.getString("isplay"))
                    )
                    intent.putExtra(Intent.EXTRA_STREAM, contentUri)
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    intent.type = "video/*"
                    context.startActivity(Intent.createChooser(intent, "分享到"))
                }
            }
        ).showDialog("提示", "该视频暂不支持播放,如有需要可进行分享播放！", "确定")
    }

    override fun onCompletion() {
        JzvdUtils.runOnMainThread {
            super.onCompletion()
        }
    }
}
