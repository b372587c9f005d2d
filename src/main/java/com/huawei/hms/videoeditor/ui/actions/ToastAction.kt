package com.huawei.hms.videoeditor.ui.actions

import android.content.Context
import android.view.Gravity
import android.widget.Toast
import com.solvalin.videoextract.ui.audio.AudioExtractActivity
import com.umeng.analytics.MobclickAgent

/**
 * Shows the text in the one shared toast, centred, replacing the text of a toast still showing.
 */
internal fun showSharedToast(context: Context, text: String, duration: Int = Toast.LENGTH_LONG) {
    // The first caller's context creates the toast. Later calls only change its text.
    if (ToastHelper.toast == null) {
        ToastHelper.toast = Toast.makeText(context, text, duration)
    } else {
        ToastHelper.toast!!.setText(text)
    }
    ToastHelper.toast!!.setGravity(Gravity.CENTER, 0, 0)
    ToastHelper.toast!!.show()
}

// AudioExtractActivity (1): the backend query failed
class ToastAction(private val target: Any, private val msg: String?, private val index: Int) : Runnable {
    override fun run() {
        // After this cast target is used as AudioExtractActivity. Any other type throws.
        target as AudioExtractActivity
        target.hideLoading()
        MobclickAgent.onEvent(target, "EXTRACT_VIDEO_FAIL", "EXTRACT_VIDEO_FAIL")
        showSharedToast(target, msg + ",请稍后重试！")
    }
}
