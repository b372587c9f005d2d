/*
 * Opens the video from the HwEditor.EXTRA_PATH extra on a HuaweiVideoEditor and lays
 * MaterialEditFragment over it. The single panel container holds either the text panel or the
 * volume panel, and each tap replaces what is there; a closePop event removes the panel only when
 * it is the text panel. The editor is created in initView and closed in onDestroy, and save is
 * handled by ViewClickDispatcher 19.
 */
package com.solvalin.videoextract.ui.huawei

import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor
import com.huawei.hms.videoeditor.ui.p.ViewClickDispatcher
import com.solvalin.videoextract.base.BaseActivityKt
import com.solvalin.videoextract.databinding.ActivityEffectPanelBinding
import com.solvalin.videoextract.tools.LiveDataBus
import com.solvalin.videoextract.ui.huawei.fragment.EditPanelFragment
import com.solvalin.videoextract.ui.huawei.fragment.MaterialEditFragment
import com.solvalin.videoextract.ui.huawei.fragment.VolumePanelFragment

/**
 * 视频特效: the video on the editor with the material layer over it; adds text (the text panel)
 * and sets the volume (the volume panel), then exports.
 */
class EffectPanelActivity : BaseActivityKt<ActivityEffectPanelBinding>() {
    /**
     * Set in initView; onDestroy checks isInitialized, so an editor that was never opened is not
     * closed.
     */
    lateinit var editor: HuaweiVideoEditor
    private var videoPath: String? = null

    override fun initData() {
        videoPath = intent.getStringExtra(HwEditor.EXTRA_PATH)
    }

    override fun initView() {
        setupToolbar(binding.toolbar, "视频特效")
        editor = HwEditor.open(this, videoPath)
        supportFragmentManager.beginTransaction()
            .replace(binding.materialContainer.id, MaterialEditFragment())
            .commitAllowingStateLoss()
        // The text panel posts closePop when its text is confirmed.
        LiveDataBus.with("closePop").observe(this) {
            supportFragmentManager.findFragmentById(binding.panelContainer.id)?.let {
                // The volume panel shares this container and stays open on closePop.
                if (it is EditPanelFragment) {
                    supportFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
                }
            }
        }
    }

    override fun initListeners() {
        binding.viewText.setOnClickListener {
            supportFragmentManager.beginTransaction()
                .replace(binding.panelContainer.id, EditPanelFragment())
                .commitAllowingStateLoss()
        }
        binding.viewVolume.setOnClickListener {
            supportFragmentManager.beginTransaction()
                .replace(binding.panelContainer.id, VolumePanelFragment())
                .commitAllowingStateLoss()
        }
        binding.viewSave.setOnClickListener(ViewClickDispatcher(19, this))
    }

    override fun onDestroy() {
        super.onDestroy()
        if (::editor.isInitialized) {
            HwEditor.close(editor)
        }
    }

    /**
     * Export callback bound to this activity and the output path; its behaviour comes from
     * HwExportCallback.
     */
    class ExportCallback(activity: EffectPanelActivity, path: String) : HwExportCallback(activity, path)

}
