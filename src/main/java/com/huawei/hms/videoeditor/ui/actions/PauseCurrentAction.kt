package com.huawei.hms.videoeditor.ui.actions

import cn.jzvd.Jzvd
import kotlin.jvm.internal.Lambda

object PauseCurrentAction : Lambda<Unit>(0), () -> Unit {
        override fun invoke() {
            // Does nothing when there is no current player or it is not playing; errors from the
            // two calls are printed, not thrown.
            Jzvd.CURRENT_JZVD?.let { jzvd ->
                if (jzvd.state == Jzvd.STATE_PLAYING) {
                    try {
                        jzvd.onStatePause()
                        jzvd.mediaInterface?.pause()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
