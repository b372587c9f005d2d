/*
 * Collects a caption draft and passes it, as extra "text", to EditingCopyActivity. It reuses that
 * screen's layout with a new hint and button label.
 */
package com.solvalin.videoextract.ui.text

import android.content.Intent
import android.widget.Toast
import com.solvalin.videoextract.base.BaseActivityKt
import com.solvalin.videoextract.databinding.ActivityEditingCopyBinding

/**
 * Creation of a caption: the draft typed here goes on to the caption editor, which saves it.
 */
class IntelligentCreationActivity : BaseActivityKt<ActivityEditingCopyBinding>() {

    override fun initView() {
        setupToolbar(binding.toolbar, "智能创作")
        binding.edtText.hint = "输入文案主题或草稿"
        binding.viewSave.text = "下一步"
    }

    override fun initListeners() {
        binding.viewSave.setOnClickListener {
            val text = binding.edtText.text.toString()
            // An empty draft only shows a toast; nothing is opened.
            if (text.isEmpty()) {
                Toast.makeText(this, "请输入内容", Toast.LENGTH_SHORT).show()
            } else {
                startActivity(Intent(this, EditingCopyActivity::class.java).putExtra("text", text))
            }
        }
    }
}
