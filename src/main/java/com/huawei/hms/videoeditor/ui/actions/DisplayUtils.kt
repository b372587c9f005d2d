/*
 * Gives the screen width and converts dp; dp2px hands off to DensityUtil so both use one rounding
 * rule.
 */
package com.huawei.hms.videoeditor.ui.actions

import android.content.Context

object DisplayUtils {
    @JvmStatic
    fun getScreenWidth(ctx: Context): Int = ctx.resources.displayMetrics.widthPixels

    @JvmStatic
    fun dp2px(ctx: Context, dp: Float): Int = DensityUtil.dp2px(ctx, dp)
}
