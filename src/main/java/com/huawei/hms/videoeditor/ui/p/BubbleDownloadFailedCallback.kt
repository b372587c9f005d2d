/*
 * Handles a failed bubble material download for EditTextBubblesFragment. The value passed to
 * invoke is cast to MaterialsDownloadInfo, and its content id is dropped from the adapter's
 * downloading set. The list item is restored and redrawn when the reported position still holds
 * that content. The shared ToastHelper toast then shows a network-error message near the bottom of
 * the screen. A value of any other type throws ClassCastException at the cast.
 */
package com.huawei.hms.videoeditor.ui.p

import android.content.Context
import android.view.Gravity
import android.widget.Toast
import com.huawei.hms.videoeditor.ui.actions.ToastHelper
import com.solvalin.videoextract.bean.MaterialsDownloadInfo
import com.solvalin.videoextract.ui.huawei.fragment.EditTextBubblesFragment
import kotlin.jvm.internal.Lambda

/**
 * 文字气泡素材下载失败回调：恢复对应列表项并提示网络异常
 */
class BubbleDownloadFailedCallback(@JvmField val fragment: EditTextBubblesFragment) : Lambda<Any?>(1), Function1<Any?, Any?> {


    override fun invoke(value: Any?): Any? {
        val info = value as MaterialsDownloadInfo
        fragment.apply {
            // The id leaves the adapter's downloadingIds set whether or not the item below is
            // restored.
            bubblesAdapter!!.downloadingIds.remove(info.getContentId())
            // The swap runs only when the position is inside the list and the item there still has
            // the same id, so a list that changed during the download is left alone.
            if (info.getPosition() >= 0 && info.getPosition() < materialList.size && info.getContentId().equals(
                    materialList[info.getPosition()].id
                )
            ) {
                materialList[info.getDataPosition()] = info.getMaterialBean()
                bubblesAdapter!!.notifyItemChanged(info.getPosition())
            }
            val context: Context? = requireActivity()
            if (context != null) {
                if (ToastHelper.toast == null) {
                    ToastHelper.toast = Toast.makeText(context, "网络异常，请重试", Toast.LENGTH_LONG)
                } else {
                    ToastHelper.toast!!.setText("网络异常，请重试")
                }
                // The y offset is 64 dp in pixels, rounded, e.g. 64 * 2.0 + 0.5 gives 128 px.
                ToastHelper.toast!!.setGravity(Gravity.BOTTOM, 0, (64 * context.resources.displayMetrics.density + 0.5f).toInt())
                ToastHelper.toast!!.show()
            }
        }
        return Unit
    }

}
