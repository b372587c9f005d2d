/*
 * Shows the title and text passed by start, falling back to 文本 and an empty text when the extras
 * are missing.
 */
package com.solvalin.videoextract.ui

import android.content.Context
import android.content.Intent
import com.huawei.hms.videoeditor.ui.p.ClickDispatcher
import com.solvalin.videoextract.base.BaseActivityKt
import com.solvalin.videoextract.databinding.ActivityTextShowBinding

/**
 * Shows the text of extra "text" with a copy button (ClickDispatcher 14).
 */
class TextShowActivity : BaseActivityKt<ActivityTextShowBinding>() {

    override fun initView() {
        setupToolbar(binding.toolbar, intent.getStringExtra("title") ?: "文本")
        binding.viewFeed.text = intent.getStringExtra("text") ?: ""
    }

    override fun initListeners() {
        binding.viewCopy.setOnClickListener(ClickDispatcher(14, this))
    }

    companion object {
        @JvmStatic
        fun start(context: Context, title: String, text: String) {
            context.startActivity(Intent(context, TextShowActivity::class.java).putExtra("title", title).putExtra("text", text))
        }
    }
}
