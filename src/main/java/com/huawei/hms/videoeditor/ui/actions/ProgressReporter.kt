package com.huawei.hms.videoeditor.ui.actions

/**
 * Receives the ticks of a tick loop (BackgroundTask) and the target each tick is reported to.
 */
interface ProgressReporter {
    fun tick()

    /**
     * Receives the target that gives the loop's sleep period.
     */
    fun report(target: TickerTarget)
}
