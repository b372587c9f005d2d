/*
 * Applies speed curves to the video and exports it. initView opens the editor and builds the list:
 * a fixed custom entry first, then the curve materials the library knows, with only id and name. A
 * click on entry 0 opens CustomCurveSpeedFragment on the video asset. A preset with no local path
 * goes to CurveSpeedClickHandler, and a preset already on disk is parsed and applied.
 * downloadMaterial fetches a preset, marks it as downloading on the adapter while it runs, and
 * applies it once the folder is there.
 */
package com.solvalin.videoextract.ui.huawei

import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.huawei.hms.videoeditor.materials.HVEDownloadMaterialListener
import com.huawei.hms.videoeditor.materials.HVEMaterialsManager
import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor
import com.huawei.hms.videoeditor.sdk.bean.HVESpeedCurvePoint
import com.huawei.hms.videoeditor.ui.actions.CurveSpeedClickHandler
import com.solvalin.videoextract.R
import com.solvalin.videoextract.adapter.CurveSpeedItemAdapter
import com.solvalin.videoextract.base.BaseActivityKt
import com.solvalin.videoextract.bean.CloudMaterialBean
import com.solvalin.videoextract.databinding.ActivityVideoStepHwBinding
import com.solvalin.videoextract.ui.huawei.fragment.CustomCurveSpeedFragment
import java.io.File

/**
 * 曲线变速: entry 0 opens the custom curve editor; the other entries are curve presets from the
 * material library (a folder holding curve.txt, one "position,speed" pair a line), fetched on
 * first use and then applied to the video.
 */
class VideoStepHwActivity : BaseActivityKt<ActivityVideoStepHwBinding>() {
    /**
     * Holds the entries; select, downloadMaterial and applyPreset each return early while it is
     * null.
     */
    var curveSpeedAdapter: CurveSpeedItemAdapter? = null
    private var editor: HuaweiVideoEditor? = null
    private var videoPath: String? = null

    override fun initData() {
        videoPath = intent.getStringExtra(HwEditor.EXTRA_PATH)
    }

    override fun initView() {
        setupToolbar(binding.toolbar, "曲线变速")
        editor = HwEditor.open(this, videoPath)
        val materials = mutableListOf(CloudMaterialBean().apply {
            name = "自定义"
            localDrawableId = R.drawable.ic_curve_custom
        })
        // These entries carry no localPath, so the first click on each one takes the
        // CurveSpeedClickHandler branch.
        HVEMaterialsManager.queryMaterials(this, HVEMaterialsManager.TYPE_CURVE_SPEED).forEach { material ->
            materials.add(CloudMaterialBean().apply {
                id = material.id
                name = material.name
            })
        }
        val clickHandler = CurveSpeedClickHandler(this)
        curveSpeedAdapter = CurveSpeedItemAdapter(this).also { adapter ->
            adapter.submitList(materials)
            adapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener<CloudMaterialBean> {
                override fun onClick(adapter: BaseQuickAdapter<CloudMaterialBean, *>, view: View, position: Int) {
                    val item = adapter.items[position]
                    when {
                        position == 0 -> {
                            select(position)
                            openCustomCurve()
                        }
                        item.localPath.isNullOrEmpty() -> clickHandler.invoke(adapter, view, position)
                        else -> applyPreset(position)
                    }
                }
            })
        }
        binding.recycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.recycler.adapter = curveSpeedAdapter
    }

    override fun initListeners() {
        binding.viewSave.setOnClickListener { HwEditor.export(this, editor, "曲线变速") }
    }

    private fun select(position: Int) {
        val adapter = curveSpeedAdapter ?: return
        adapter.selectedPosition = position
        adapter.notifyDataSetChanged()
    }

    private fun openCustomCurve() {
        val fragment = CustomCurveSpeedFragment()
        fragment.asset = HwEditor.videoAsset(editor)
        // Replaces whatever fragment the container held. commitAllowingStateLoss lets the commit
        // run even after the state is saved, and the change is lost if that state is restored.
        supportFragmentManager.beginTransaction().replace(binding.fragmentContainer.id, fragment).commitAllowingStateLoss()
    }

    /** Fetches the preset at position; once it is on disk it is applied. */
    fun downloadMaterial(position: Int) {
        val adapter = curveSpeedAdapter ?: return
        val item = adapter.items[position]
        // Keyed by material id, and removed again on success, on already-downloaded and on
        // failure.
        adapter.downloadingMaterials[item.id] = item
        HVEMaterialsManager.downloadMaterialById(this, HVEMaterialsManager.TYPE_CURVE_SPEED, item.id,
            object : HVEDownloadMaterialListener {
                override fun onSuccess(file: String) = finished(file)

                // Both outcomes hand over the folder, so a material already on disk is applied the
                // same way as a new one.
                override fun onAlreadyDownload(file: String) = finished(file)

                override fun onProgress(progress: Int) {}

                override fun onFailed(exception: Exception) {
                    // Adapter and item changes run on the main thread through runOnUiThread.
                    runOnUiThread {
                        adapter.downloadingMaterials.remove(item.id)
                        adapter.notifyItemChanged(position)
                        Toast.makeText(this@VideoStepHwActivity, "下载失败，请重试", Toast.LENGTH_SHORT).show()
                    }
                }

                private fun finished(file: String) {
                    runOnUiThread {
                        adapter.downloadingMaterials.remove(item.id)
                        // Stored on the item, so later clicks skip the download and apply the
                        // preset directly.
                        item.localPath = file
                        applyPreset(position)
                    }
                }
            })
    }

    private fun applyPreset(position: Int) {
        val adapter = curveSpeedAdapter ?: return
        // A null localPath returns before anything changes.
        val file = File(adapter.items[position].localPath ?: return, "curve.txt")
        val points = if (file.isFile) {
            // Each line is split on the comma, so "0.5, 2" gives a point at 0.5 with speed 2.
            // Lines with a missing or unparsable part are dropped, and a folder without curve.txt
            // gives an empty list.
            file.readLines().mapNotNull { line ->
                val parts = line.split(",")
                val timeFactor = parts.getOrNull(0)?.trim()?.toFloatOrNull()
                val speed = parts.getOrNull(1)?.trim()?.toFloatOrNull()
                if (timeFactor != null && speed != null) HVESpeedCurvePoint(timeFactor, speed) else null
            }
        } else {
            emptyList()
        }
        HwEditor.videoAsset(editor)?.changeSpeedCurvePoint(points)
        // The highlight moves only after the curve has been handed to the asset.
        select(position)
    }

    override fun onDestroy() {
        super.onDestroy()
        HwEditor.close(editor)
    }
}
