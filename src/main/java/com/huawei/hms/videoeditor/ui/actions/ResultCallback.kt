/*
 * Reports an outcome: onResult gets a code string, onError a message.
 */
package com.huawei.hms.videoeditor.ui.actions

interface ResultCallback {
    fun onResult(requestCode: String)
    fun onError(errorMessage: String)
}
