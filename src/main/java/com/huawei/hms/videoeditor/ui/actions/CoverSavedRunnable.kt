/*
 * Runs once a cover is saved: it ends the loading state, has the media store read the new file so
 * galleries list it, then tells the user.
 */
package com.huawei.hms.videoeditor.ui.actions

import com.solvalin.videoextract.ui.video.VideoExtractActivity

// VideoExtractActivity (1): the cover was saved under StorageConstants.coverDir
class CoverSavedRunnable(private val target: Any, private val fileName: String, private val index: Int) : Runnable {
    override fun run() {
        target as VideoExtractActivity
        target.hideLoading()
        FileHelper.scanFile(target, StorageConstants.coverDir + "/" + fileName)
        showSharedToast(target, "封面已保存到相册")
    }
}
