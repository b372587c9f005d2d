/*
 * Sets up the toolbar from extra "title", wraps the layout's web view in WebPageHolder and loads
 * extra "url". Missing extras fall back to an empty title and about:blank.
 */
package com.solvalin.videoextract.ui

import com.huawei.hms.videoeditor.ui.p.WebPageHolder
import com.huawei.hms.videoeditor.ui.p.ViewClickDispatcher
import com.solvalin.videoextract.base.BaseActivityKt
import com.solvalin.videoextract.databinding.ActivityMindBinding

/**
 * Web page of extra "url"; back walks the page history before closing (ViewClickDispatcher 10).
 */
class AgentWebActivity : BaseActivityKt<ActivityMindBinding>() {
    /**
     * Assigned in initView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var agentWeb: WebPageHolder

    override fun initView() {
        setupToolbar(binding.toolbar, intent.getStringExtra("title") ?: "")
        binding.toolbar.setNavigationOnClickListener(ViewClickDispatcher(10, this))
        agentWeb = WebPageHolder(this, binding.webView)
        agentWeb.go(intent.getStringExtra("url") ?: "about:blank")
    }
}
