package com.huawei.hms.videoeditor.ui.actions

import android.content.Context

/**
 * Example: 10 dp at density 2.75 is 27.5; adding 0.5 and truncating gives 28 px.
 */
object DensityUtil {
    /** Converts dp to whole pixels for the context's display density, rounding to nearest. */
    @JvmStatic
    fun dp2px(ctx: Context, dp: Float): Int = (dp * ctx.resources.displayMetrics.density + 0.5f).toInt()
}
