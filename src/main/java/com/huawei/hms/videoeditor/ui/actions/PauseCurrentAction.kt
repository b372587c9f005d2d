package com.huawei.hms.videoeditor.ui.actions

import cn.jzvd.Jzvd
import kotlin.jvm.internal.Lambda

object PauseCurrentAction : Lambda<Unit>(0), () -> Unit {
        override fun invoke() {
            // Does nothing when Jzvd.N is null or its a isn't 5; errors from the two calls are
            // printed, not thrown.
            Jzvd.N?.let { jzvd ->
                if (jzvd.a == 5) {
                    try {
                        jzvd.q()
                        jzvd.e?.pause()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
