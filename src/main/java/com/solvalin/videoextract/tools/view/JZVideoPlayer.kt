package com.solvalin.videoextract.tools.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet

import androidx.core.content.FileProvider

import cn.jzvd.JzvdStd

import com.huawei.hms.videoeditor.ui.actions.m40
import com.huawei.hms.videoeditor.ui.actions.oz0

import java.io.File

/**
 * j, k and w run their base behaviour only inside the lambda handed to m40.b, so m40.b decides
 * whether and when it runs.
 */
class JZVideoPlayer : JzvdStd {
    var speeding: Float = 1f;

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun i(context: Context?) {
        // Base setup runs before m40.a and m40.c(this).
        super.i(context)
        m40.a()
        m40.c(this);
    }

    override fun j() {
        m40.b { super.j() }
    }

    override fun l() {
        super.l()
    }

    override fun k(what: Int, extra: Int) {
        m40.b {
            super.k(what, extra)
        }
    }

    override fun m(progress: Int, time: Long, duration: Long) {
        super.m(progress, time, duration)
        k0.setProgress(progress)

    }

    override fun n() {
        super.n()
    }


    /**
     * After the base handling, offers to send the file to another app through a share chooser.
     */
    override fun o() {
        super.o()
        ConfirmDialog(
            context, object : ConfirmDialog.OnDialogClickListener {
                override fun onClose() {}

                override fun onConfirm() {
                    val intent = Intent(Intent.ACTION_SEND)
                    // The authority must match a FileProvider declared for this package, or
                    // getUriForFile throws IllegalArgumentException.
                    val contentUri = FileProvider.getUriForFile(
                        context,
                        applicationContext.packageName + ".fileprovider",
                        File(oz0.c("isplay"))
                    )
                    intent.putExtra(Intent.EXTRA_STREAM, contentUri)
                    // Lets the chosen app read the content URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    intent.type = "video/*"
                    context.startActivity(Intent.createChooser(intent, "分享到"))
                }
            }
        ).showDialog("提示", "该视频暂不支持播放,如有需要可进行分享播放！", "确定")
    }

    override fun w() {
        m40.b {
            super.w()
        }
    }
}
