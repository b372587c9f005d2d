/*
 * Exposes an ActiveState progress value along with an isActive check.
 */
package com.huawei.hms.videoeditor.ui.actions

interface ProgressSource {
    val progress: ActiveState
    fun isActive(): Boolean
}
