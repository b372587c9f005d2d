/*
 * Edits the speed curve of one video asset. The host sets asset before the fragment's view is
 * made. onViewCreated reads the asset's curve, or a flat default, into the curve view. Each change
 * reported by the view is written back to the asset through applyPoints.
 */
package com.solvalin.videoextract.ui.huawei.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.huawei.hms.videoeditor.sdk.asset.HVEAsset
import com.huawei.hms.videoeditor.sdk.asset.HVEVideoAsset
import com.huawei.hms.videoeditor.sdk.bean.HVESpeedCurvePoint
import com.huawei.hms.videoeditor.ui.actions.CaseDispatchRunnable
import com.huawei.hms.videoeditor.ui.p.ViewClickDispatcher
import com.solvalin.videoextract.databinding.CurveSpeedLayoutBinding

/**
 * 自定义曲线变速: edits the speed curve of the video asset; reset restores the curve it opened
 * with, preview plays the asset's span.
 */
class CustomCurveSpeedFragment : Fragment() {
    lateinit var binding: CurveSpeedLayoutBinding
    var asset: HVEAsset? = null
    /**
     * The list the curve view edits; applyPoints sends it to the asset.
     */
    @JvmField var currentPoints: ArrayList<HVESpeedCurvePoint>? = null
    /**
     * The curve as it stood when the fragment opened, kept apart from currentPoints for reset.
     */
    @JvmField var originalPoints: Collection<HVESpeedCurvePoint> = emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CurveSpeedLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A clip without a curve starts flat at 1x, with five points to drag.
        val saved = (asset as? HVEVideoAsset)?.speedCurvePoint.orEmpty()
        // it / 4f gives the positions 0, 0.25, 0.5, 0.75 and 1.
        originalPoints = saved.ifEmpty { (0..4).map { HVESpeedCurvePoint(it / 4f, 1f) } }
        // A separate list, so adding or removing points in currentPoints leaves originalPoints as
        // it was.
        currentPoints = ArrayList(originalPoints)
        binding.curveSpeedView.points = currentPoints
        binding.curveSpeedView.onPointsChanged = { applyPoints() }
        binding.viewReset.setOnClickListener(ViewClickDispatcher(21, this))
        binding.viewPlay.setOnClickListener { it.post(CaseDispatchRunnable(2, this)) }
    }

    /**
     * Does nothing when asset is null or is not a video asset.
     */
    fun applyPoints() {
        (asset as? HVEVideoAsset)?.changeSpeedCurvePoint(currentPoints)
    }
}
