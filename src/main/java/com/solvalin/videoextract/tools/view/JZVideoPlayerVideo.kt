package com.solvalin.videoextract.tools.view

import android.content.Context
import android.util.AttributeSet

import cn.jzvd.JzvdStd

import com.huawei.hms.videoeditor.ui.actions.m40

/**
 * Same m40 wiring as JZVideoPlayer, but without the share dialog.
 */
class JZVideoPlayerVideo : JzvdStd {
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    override fun i(context: Context?) {
        super.i(context)
        m40.a()
        m40.c(this);
    }

    override fun j() {
        m40.b { super.j() }
    }
    override fun k(what: Int, extra: Int) {
        m40.b { super.k(what, extra) }
    }
    override fun m(progress: Int, currentPosition: Long, duration: Long) {
        super.m(progress, currentPosition, duration)
        k0.setProgress(progress)
    }

    /**
     * Passes the rate to e unchanged.
     */
    fun setSpeeding(speed: Float) {
        e.setSpeed(speed)
    }

    override fun w() {
        m40.b { super.w() }
    }
}
