package com.huawei.hms.videoeditor.ui.actions

import java.util.concurrent.TimeUnit

/**
 * The period of a tick loop: the loop sleeps [millis] through [value] between two ticks.
 */
class TickerTarget(@JvmField val millis: Long, @JvmField val unit: TimeUnit = TimeUnit.MILLISECONDS)
