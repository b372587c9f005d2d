/*
 * Lets the user pick a filter for the video from the HwEditor.EXTRA_PATH extra and export the
 * result. The list is a "无" entry followed by each filter material that
 * HVEMaterialsManager.queryMaterials returns, shown in a horizontal strip. A tap marks that row
 * and sets or clears the filter path of the editor's video asset. The editor is opened in initView
 * and closed in onDestroy, and save goes through ClickDispatcher 20.
 */
package com.solvalin.videoextract.ui.huawei

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.huawei.hms.videoeditor.materials.HVEMaterialsManager
import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor
import com.huawei.hms.videoeditor.ui.p.ClickDispatcher
import com.solvalin.videoextract.R
import com.solvalin.videoextract.adapter.FilterItemAdapter
import com.solvalin.videoextract.base.BaseActivityKt
import com.solvalin.videoextract.bean.CloudMaterialBean
import com.solvalin.videoextract.databinding.ActivityFilterPanelBinding

/**
 * 视频滤镜: picks a filter from the material library for the video and exports it.
 */
class FilterPanelActivity : BaseActivityKt<ActivityFilterPanelBinding>() {
    lateinit var editor: HuaweiVideoEditor
    private var videoPath: String? = null
    private var filterAdapter: FilterItemAdapter? = null

    override fun initData() {
        videoPath = intent.getStringExtra(HwEditor.EXTRA_PATH)
    }

    override fun initView() {
        setupToolbar(binding.toolbar, "视频滤镜")
        editor = HwEditor.open(this, videoPath)
        // Entry 0 means no filter.
        val filters = mutableListOf(CloudMaterialBean().apply {
            name = "无"
            // Shown with a local drawable because it has no material path.
            localDrawableId = R.drawable.ic_effect_placehodler
        })
        HVEMaterialsManager.queryMaterials(this, HVEMaterialsManager.TYPE_FILTER).forEach { material ->
            filters.add(CloudMaterialBean().apply {
                id = material.id
                name = material.name
                localPath = material.localPath
            })
        }
        filterAdapter = FilterItemAdapter(this).also { adapter ->
            adapter.selectedPosition = 0
            adapter.submitList(filters)
            adapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener<CloudMaterialBean> {
                override fun onClick(quickAdapter: BaseQuickAdapter<CloudMaterialBean, *>, view: View, position: Int) {
                    adapter.selectedPosition = position
                    // A full redraw updates both the old and the new selected rows.
                    adapter.notifyDataSetChanged()
                    // Position 0 clears the filter, and any other position uses that material's
                    // localPath, e.g. position 3 is the third queried material; the safe call
                    // skips the change when videoAsset returns null.
                    HwEditor.videoAsset(editor)?.filterPath = if (position == 0) null else filters[position].localPath
                }
            })
        }
        binding.recycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.recycler.adapter = filterAdapter
    }

    override fun initListeners() {
        binding.viewSave.setOnClickListener(ClickDispatcher(20, this))
    }

    override fun onDestroy() {
        super.onDestroy()
        if (::editor.isInitialized) {
            HwEditor.close(editor)
        }
    }

    class ExportCallback(activity: FilterPanelActivity, path: String) : HwExportCallback(activity, path)

}
