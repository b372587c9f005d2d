/*
 * Gives callers a non-null list, with null becoming an empty list.
 */
package com.huawei.hms.videoeditor.ui.actions

object CollectionUtils {
    @JvmStatic
    fun orEmpty(list: List<String>?): List<String> = list ?: emptyList()
}
