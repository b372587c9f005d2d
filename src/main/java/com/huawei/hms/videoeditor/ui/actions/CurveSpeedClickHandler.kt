/*
 * Handles item clicks in the curve-speed material list. The clicked row's download icon is hidden
 * and its progress bar is shown. The host activity's download for that position then starts,
 * unless the material is already being downloaded.
 */
package com.huawei.hms.videoeditor.ui.actions

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solvalin.videoextract.R
import com.solvalin.videoextract.bean.CloudMaterialBean
import com.solvalin.videoextract.ui.huawei.VideoStepHwActivity
import kotlin.jvm.internal.Lambda

class CurveSpeedClickHandler(private val activity: VideoStepHwActivity
) : Function3<BaseQuickAdapter<*, *>, View, Int, Unit>, Lambda<Unit>(3) {

    override fun invoke(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        view.findViewById<ImageView>(R.id.itemDownloadViewCurveSpeed)!!.visibility = View.INVISIBLE
        view.findViewById<ProgressBar>(R.id.itemProgressCurveSpeed)!!.visibility = View.VISIBLE
        // The check uses the clicked CloudMaterialBean's id as the key in downloadingMaterials. A
        // second tap during a download therefore only shows the progress bar again and does not
        // start another download.
        if (!activity.curveSpeedAdapter!!.downloadingMaterials.containsKey((adapter.items[position]!! as CloudMaterialBean).id)) {
            activity.downloadMaterial(position)
        }
    }
}
