/*
 * Once a file rename finishes, posts a refresh event on the REFRESH_VIDEO_LIST bus channel.
 */
package com.huawei.hms.videoeditor.ui.actions

import com.solvalin.videoextract.tools.LiveDataBus

 class RefreshListCallback : FileRenameTask.FileRenameCallback {
     override fun onFinished() {
         LiveDataBus.with("REFRESH_VIDEO_LIST").post("REFRESH_VIDEO_LIST")
     }
 }
