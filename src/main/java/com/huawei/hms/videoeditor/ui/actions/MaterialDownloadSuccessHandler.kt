/*
 * Handles a finished text-style material download for an EditTextStyleFragment. It clears the
 * item's downloading mark, swaps the downloaded material into cloudMaterials, switches the row
 * from its progress view to its selected icon, and refreshes the list. When that row is still the
 * selected one, the downloaded font is also applied to the current text style.
 */
package com.huawei.hms.videoeditor.ui.actions

import android.view.View

import com.huawei.hms.videoeditor.sdk.engine.word.FontFileManager
import com.huawei.hms.videoeditor.sdk.util.SmartLog
import com.solvalin.videoextract.bean.MaterialsDownloadInfo
import com.solvalin.videoextract.ui.huawei.fragment.EditTextStyleFragment

class MaterialDownloadSuccessHandler(val fragment: EditTextStyleFragment) : Function1<MaterialsDownloadInfo, Unit> {
    override fun invoke(downloadInfo: MaterialsDownloadInfo) {
        SmartLog.d(fragment.TAG, "success:${downloadInfo.materialBean.localPath}")
        fragment.filterAdapter!!.unmarkDownloading(downloadInfo.contentId)
        val position = downloadInfo.position
        // dataPosition indexes cloudMaterials, so it is the one bounds-checked.
        if (downloadInfo.dataPosition >= 0 && downloadInfo.dataPosition < fragment.cloudMaterials.size) {
            // The id check means the download never overwrites a slot that now holds a different
            // material.
            if (downloadInfo.contentId == fragment.cloudMaterials[downloadInfo.dataPosition].id) {
                fragment.progressView!!.visibility = View.INVISIBLE
                fragment.selectedIcon!!.visibility = View.VISIBLE
                fragment.cloudMaterials[downloadInfo.dataPosition] = downloadInfo.materialBean
                fragment.filterAdapter!!.notifyDataSetChanged()
                val selectedPosition = fragment.filterAdapter!!.selectedPosition
                // The adapter's selectedPosition is compared with position, not with dataPosition.
                if (position == selectedPosition) {
                    val viewModel = fragment.viewModel!!
                    val localPath = downloadInfo.materialBean.localPath
                    val materialId = downloadInfo.materialBean.id
                    SmartLog.i("=====path", localPath)
                    val currentStyle = viewModel.currentStyle()
                    // locateFontFile turns the material's local path into a font file path, and
                    // applyStyle receives the style only after both fields are set.
                    currentStyle.fontPath = FontFileManager.locateFontFile(localPath)
                    currentStyle.cloudId = materialId
                    viewModel.applyStyle(currentStyle)
                }
            }
        }
    }
}
