package com.huawei.hms.videoeditor.ui.actions

import cn.jzvd.Jzvd
import kotlin.jvm.internal.Lambda

/**
 * A no-argument function object that releases all JiaoZi players on each invoke.
 */
object ReleaseAllAction : Lambda<Unit>(0), () -> Unit {
        override fun invoke(): Unit = Jzvd.releaseAllVideos()
    }
