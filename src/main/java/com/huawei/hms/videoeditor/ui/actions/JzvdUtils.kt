/*
 * Keeps JiaoZi player work on the main thread. runOnMainThread runs a block at once on the main
 * looper and otherwise posts it to mainHandler. wrapCoverImage replaces a player's startButton in
 * place with a CoverImageView that copies its look and layout and sends clicks to the player. That
 * view's performClick reroutes calls made off the main thread in the same way.
 */
package com.huawei.hms.videoeditor.ui.actions

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import cn.jzvd.Jzvd
import cn.jzvd.JzvdStd

object JzvdUtils {

    @Volatile
    private var initialized = false

    /**
     * Only flips initialized on the first call; later calls return at the check.
     */
    fun installPlayerFactory() {
        if (initialized) return
        initialized = true
    }

    private val mainHandler = Handler(Looper.getMainLooper())

    fun runOnMainThread(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block()
        else mainHandler.post(block)
    }

    /**
     * Cover image whose clicks are always handled on the main thread.
     */
    private class CoverImageView(context: Context) : AppCompatImageView(context) {
        override fun performClick(): Boolean {
            // Off the main thread the click is posted and true is returned at once, before the
            // click has run. The real result is dropped and any exception is printed.
            return if (Looper.myLooper() == Looper.getMainLooper()) {
                super.performClick()
            } else {
                mainHandler.post {
                    try {
                        super.performClick()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                true
            }
        }
    }

    /**
     * Returns unchanged when there is no start button or its parent is not a ViewGroup. It also
     * returns when the button is already a CoverImageView, so a second call does nothing.
     */
    fun wrapCoverImage(player: JzvdStd) {
        val cover = player.startButton ?: return
        if (cover is CoverImageView) return
        val parent = cover.parent as? ViewGroup ?: return

        val index = parent.indexOfChild(cover)
        val replacement = CoverImageView(player.context)
        replacement.id = cover.id
        replacement.layoutParams = cover.layoutParams
        replacement.scaleType = cover.scaleType
        replacement.setImageDrawable(cover.drawable)
        replacement.background = cover.background
        replacement.visibility = cover.visibility
        replacement.setPadding(cover.paddingLeft, cover.paddingTop, cover.paddingRight, cover.paddingBottom)
        replacement.contentDescription = cover.contentDescription
        replacement.setOnClickListener(player)

        parent.removeViewAt(index)
        parent.addView(replacement, index)

        // player.startButton must point at the replacement, or later use would reach the detached view.
        player.startButton = replacement
    }

}
