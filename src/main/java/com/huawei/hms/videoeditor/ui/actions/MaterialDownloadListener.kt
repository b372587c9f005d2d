/*
 * Relays the callbacks of one material download into the LiveData fields of an
 * EditTextBubblesFragment. Before posting, it writes the local path or the progress into the
 * shared MaterialsDownloadInfo. A file that is already present and a finished download both end on
 * downloadSuccess, and a failure ends on downloadFailed.
 */
package com.huawei.hms.videoeditor.ui.actions

import com.huawei.hms.videoeditor.materials.HVEDownloadMaterialListener
import com.huawei.hms.videoeditor.sdk.util.SmartLog
import com.solvalin.videoextract.bean.MaterialsDownloadInfo
import com.solvalin.videoextract.ui.huawei.fragment.EditTextBubblesFragment

class MaterialDownloadListener(val materialInfo: MaterialsDownloadInfo, val fragment: EditTextBubblesFragment
) : HVEDownloadMaterialListener {
    override fun onAlreadyDownload(file: String) {
        materialInfo.materialLocalPath = file
        fragment.downloadSuccess.postValue(materialInfo)
        SmartLog.i(fragment.TAG, "onDownloadExists")
    }

    override fun onProgress(progress: Int) {
        materialInfo.progress = progress
        // postValue may be called off the main thread. If several progress values arrive before
        // the main thread runs, observers see only the latest one.
        fragment.downloadProgress.postValue(materialInfo)
    }

    override fun onSuccess(file: String) {
        materialInfo.materialLocalPath = file
        fragment.downloadSuccess.postValue(materialInfo)
    }

    override fun onFailed(exception: java.lang.Exception) {
        SmartLog.e(fragment.TAG, exception.message)
        fragment.downloadFailed.postValue(materialInfo)
    }
}
