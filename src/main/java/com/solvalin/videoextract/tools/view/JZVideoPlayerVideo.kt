/*
 * Plays video in a JzvdStd view whose prepared, error and completion callbacks run inside
 * JzvdUtils.runOnMainThread, and whose progress is copied to the bottom progress bar. Before the
 * base callbacks run, init installs the JzvdUtils player factory and cover wrapper. setSpeeding
 * lets callers pass a playback rate through to the media interface.
 */
package com.solvalin.videoextract.tools.view

import android.content.Context
import android.util.AttributeSet

import cn.jzvd.JzvdStd

import com.huawei.hms.videoeditor.ui.actions.JzvdUtils

/**
 * Same JzvdUtils wiring as JZVideoPlayer, but without the share dialog.
 */
class JZVideoPlayerVideo : JzvdStd {
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    override fun init(context: Context?) {
        super.init(context)
        JzvdUtils.installPlayerFactory()
        JzvdUtils.wrapCoverImage(this);
    }

    override fun onPrepared() {
        JzvdUtils.runOnMainThread { super.onPrepared() }
    }
    override fun onError(what: Int, extra: Int) {
        JzvdUtils.runOnMainThread { super.onError(what, extra) }
    }
    override fun onProgress(progress: Int, currentPosition: Long, duration: Long) {
        super.onProgress(progress, currentPosition, duration)
        bottomProgressBar.setProgress(progress)
    }

    /**
     * Passes the rate to mediaInterface unchanged.
     */
    fun setSpeeding(speed: Float) {
        mediaInterface.setSpeed(speed)
    }

    override fun onCompletion() {
        JzvdUtils.runOnMainThread { super.onCompletion() }
    }
}
