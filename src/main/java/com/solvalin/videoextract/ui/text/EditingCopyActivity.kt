package com.solvalin.videoextract.ui.text

import com.huawei.hms.videoeditor.ui.p.ViewClickDispatcher
import com.solvalin.videoextract.base.BaseActivityKt
import com.solvalin.videoextract.databinding.ActivityEditingCopyBinding

/**
 * Edits a caption (extra "text") and saves it as a .txt work (ViewClickDispatcher 27).
 */
class EditingCopyActivity : BaseActivityKt<ActivityEditingCopyBinding>() {

    override fun initView() {
        setupToolbar(binding.toolbar, "编辑文案")
        // With no extra the editor starts empty.
        binding.edtText.setText(intent.getStringExtra("text") ?: "")
    }

    override fun initListeners() {
        binding.viewSave.setOnClickListener(ViewClickDispatcher(27, this))
    }
}
