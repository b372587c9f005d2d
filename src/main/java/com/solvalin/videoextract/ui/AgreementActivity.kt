package com.solvalin.videoextract.ui

import com.huawei.hms.videoeditor.ui.p.li
import com.solvalin.videoextract.base.BaseActivityKt
import com.solvalin.videoextract.databinding.ActivityMindBinding

/**
 * The user agreement (extra "type" 0) or the privacy policy (1), from extra "url".
 */
class AgreementActivity : BaseActivityKt<ActivityMindBinding>() {

    override fun initView() {
        setupToolbar(binding.toolbar, if (intent.getIntExtra("type", 0) == 1) "隐私政策" else "用户协议")
        binding.toolbar.setNavigationOnClickListener(li(10, this))
        binding.webView.loadUrl(intent.getStringExtra("url") ?: "about:blank")
    }
}
