package com.huawei.hms.videoeditor.ui.actions

/**
 * contains with an empty query is always true.
 */
object StringUtils {
    /** Case-sensitive substring test, as kotlin.text.contains. */
    @JvmStatic
    fun contains(text: CharSequence, query: String): Boolean = text.contains(query)
}
