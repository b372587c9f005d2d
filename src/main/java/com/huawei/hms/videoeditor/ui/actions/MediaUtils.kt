package com.huawei.hms.videoeditor.ui.actions

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Formatting of media durations (milliseconds) and dates (epoch milliseconds), and the screen
 * checks the style grid needs.
 */
object MediaUtils {
    /** A screen at least 600dp wide on its shortest side counts as large (tablet class). */
    @JvmStatic
    fun isLargeScreen(): Boolean = Resources.getSystem().configuration.smallestScreenWidthDp >= 600

    /**
     * Reads the given context's configuration, unlike isLargeScreen, which uses the system
     * resources.
     */
    @JvmStatic
    fun isLandscape(context: Context): Boolean =
        context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    /** "mm:ss", or "h:mm:ss" from one hour on; 83000 gives "01:23". */
    @JvmStatic
    fun formatDuration(duration: Long): String {
        // Integer division drops the milliseconds, e.g. 3723999 gives "1:02:03".
        val totalSeconds = duration / 1000
        val hours = totalSeconds / 3600
        val minutes = totalSeconds % 3600 / 60
        val seconds = totalSeconds % 60
        return if (hours > 0) {
            // Locale.US keeps ASCII digits whatever the device locale.
            String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format(Locale.US, "%02d:%02d", minutes, seconds)
        }
    }

    /** Whole seconds with an "s" suffix; 83000 gives "83s". */
    @JvmStatic
    fun formatDurationShort(duration: Long): CharSequence = "${duration / 1000}s"

    @JvmStatic
    fun formatDate(lastModified: Long): String =
        SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(lastModified))

    @JvmStatic
    fun formatDateTime(ms: Long): String =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date(ms))
}
