/*
 * Runs one of four jobs when the Runnable is run. taskType picks the job, and target, param1 and
 * param2 are cast to the types that case needs, so a mismatched argument throws
 * ClassCastException. Case 0 uses only param1 and case 1 does nothing. Case 2 rebinds one text
 * view of a MaterialEditFragment to an asset. Any other value runs a tick loop that holds the
 * calling thread until it is interrupted.
 */
package com.huawei.hms.videoeditor.ui.actions

import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter
import com.huawei.hms.videoeditor.sdk.asset.HVEAsset
import com.huawei.hms.videoeditor.sdk.asset.HVEVisibleAsset
import com.huawei.hms.videoeditor.sdk.util.StringUtil
import com.solvalin.videoextract.ui.huawei.fragment.MaterialEditFragment
import com.solvalin.videoextract.ui.huawei.util.TextDefaultView

/**
 * Runs one of several small tasks, chosen by [taskType].
 */
class BackgroundTask(private val target: Any,private val param1: Any,private val taskType: Int,private val param2: Any?): Runnable {


    override fun run() {
        when (taskType) {
            0 -> {
                // The adapter's own check: load-more turns off when the list does not fill a page.
                (param1 as TrailingLoadStateAdapter<*>).checkDisableLoadMoreIfNotFullPage()
            }
            1 -> {
                // The SDK's AI-engine call has no stand-in, so this case does nothing.
            }
            // Scans the content layout's children in order for a TextDefaultView whose tag equals
            // path. It then makes that view clickable, non-image, non-editable and reversed,
            // retags it with the asset's uuid and copies in the asset's rect, size and rotation.
            // param2 must be an HVEVisibleAsset.
            2 -> {
                    val fragment = target as MaterialEditFragment
                    val path = param1 as String
                    val asset: HVEAsset = param2 as HVEAsset
                    fragment.binding.contentLayout.apply {
                        val count = this.childCount
                        for (i in 0 until count) {
                            val child = this.getChildAt(i)
                            if (child is TextDefaultView) {
                                if (!StringUtil.isEmpty(child.getTag() as String) && path == child.getTag()) {
                                    child.canClick = true
                                    child.isImage = false
                                    child.textEditable = false
                                    child.reversal = true
                                    val visibleAsset: HVEVisibleAsset = asset as HVEVisibleAsset
                                    child.setTag(visibleAsset.getUuid())
                                    child.setParams(
                                        visibleAsset.getRect(),
                                        visibleAsset.getSize(),
                                        visibleAsset.getRotation()
                                    )
                                    // apply is inline, so this return leaves run itself, and only
                                    // the first matching view is updated.
                                    return
                                } else {
                                    continue
                                }
                            }
                        }
                    }
            }
            else -> {
                // Sleeps ticker.millis through ticker.unit, ticks, and reports to callback when
                // it is non-null, repeating until the thread is interrupted.
                val ticker = target as TickerTarget
                val reporter = param1 as ProgressReporter
                val callback = param2 as TickerTarget?
                try {
                    while (!Thread.currentThread().isInterrupted) {
                        ticker.unit.sleep(ticker.millis)
                        reporter.tick()
                        callback?.let { reporter.report(it) }
                    }
                } catch (e: InterruptedException) {
                    // Sleep clears the interrupt flag when it throws, so the flag is set again
                    // here for the thread's owner to see. Any other exception ends the loop
                    // silently.
                    Thread.currentThread().interrupt()
                } catch (expected: Exception) {
                }
            }
        }
    }

}
