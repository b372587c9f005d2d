package com.huawei.hms.videoeditor.ui.actions

/**
 * Receives the name typed into NameInputDialog.
 */
interface NameInputCallback {
    /**
     * NameInputDialog passes only a trimmed, non-empty name.
     */
    fun onNameEntered(name: String?)
}
