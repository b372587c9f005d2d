package com.solvalin.videoextract.ui

import com.huawei.hms.videoeditor.ui.p.g1
import com.huawei.hms.videoeditor.ui.p.ki
import com.solvalin.videoextract.base.BaseActivityKt
import com.solvalin.videoextract.databinding.ActivityMindBinding

/**
 * Web page of extra "url"; back walks the page history before closing (ki 10).
 */
class AgentWebActivity : BaseActivityKt<ActivityMindBinding>() {
    lateinit var agentWeb: g1

    override fun initView() {
        setupToolbar(binding.toolbar, intent.getStringExtra("title") ?: "")
        binding.toolbar.setNavigationOnClickListener(ki(10, this))
        agentWeb = g1(this, binding.webView)
        agentWeb.go(intent.getStringExtra("url") ?: "about:blank")
    }
}
