package com.solvalin.videoextract.ui

import com.huawei.hms.videoeditor.ui.actions.MindWebViewClient
import com.huawei.hms.videoeditor.ui.p.ViewClickDispatcher
import com.solvalin.videoextract.base.BaseActivityKt
import com.solvalin.videoextract.databinding.ActivityMindBinding

/**
 * Web page of extra "url" whose title becomes the toolbar title; pay links go to their apps
 * (MindWebViewClient); back walks the page history first (ViewClickDispatcher 12).
 */
class MindActivity : BaseActivityKt<ActivityMindBinding>() {

    override fun initView() {
        // Without a "title" extra the toolbar starts out empty.
        setupToolbar(binding.toolbar, intent.getStringExtra("title") ?: "")
        binding.toolbar.setNavigationOnClickListener(ViewClickDispatcher(12, this))
        // This is set before loadUrl, so the first page already runs its scripts.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = MindWebViewClient(this)
        // A missing "url" extra loads a blank page.
        binding.webView.loadUrl(intent.getStringExtra("url") ?: "about:blank")
    }
}
