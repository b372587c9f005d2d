/*
 * Implements the four playback callbacks with empty bodies, so progress, stop, finish and failure
 * are all ignored.
 */
package com.huawei.hms.videoeditor.ui.actions

import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor

class EmptyPlayCallback : HuaweiVideoEditor.PlayCallback {
    override fun onPlayProgress(time: Long) {  }

    override fun onPlayStopped() {}

    override fun onPlayFinished() {}

    override fun onPlayFailed() {}

}
