package com.solvalin.videoextract.ui

import com.huawei.hms.videoeditor.ui.p.ClickDispatcher
import com.solvalin.videoextract.base.BaseActivityKt
import com.solvalin.videoextract.databinding.ActivityMindBinding

/**
 * The user agreement (extra "type" 0) or the privacy policy (1), each a page in the app's assets.
 */
class AgreementActivity : BaseActivityKt<ActivityMindBinding>() {

    override fun initView() {
        val privacy = intent.getIntExtra("type", 0) == 1
        setupToolbar(binding.toolbar, if (privacy) "隐私政策" else "用户协议")
        binding.toolbar.setNavigationOnClickListener(ClickDispatcher(10, this))
        binding.webView.loadUrl("file:///android_asset/" + if (privacy) "privacy_policy.html" else "user_agreement.html")
    }
}
