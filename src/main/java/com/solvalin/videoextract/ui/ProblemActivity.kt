/*
 * Reuses TextShowActivity's text layout for a fixed text, so the copy button is hidden.
 */
package com.solvalin.videoextract.ui

import android.view.View
import com.huawei.hms.videoeditor.ui.p.ClickDispatcher
import com.solvalin.videoextract.base.BaseActivityKt
import com.solvalin.videoextract.databinding.ActivityTextShowBinding

/**
 * Common questions about using the app.
 */
class ProblemActivity : BaseActivityKt<ActivityTextShowBinding>() {

    override fun initView() {
        setupToolbar(binding.toolbar, "常见问题")
        binding.toolbar.setNavigationOnClickListener(ClickDispatcher(13, this))
        binding.viewCopy.visibility = View.GONE
        // Three numbered answers separated by blank lines, set in code rather than taken from
        // resources.
        binding.viewFeed.text = "1. 如何提取视频？在视频平台点“分享”，复制链接，粘贴到“视频提取”输入框后点“立即提取”。\n\n" +
            "2. 提取失败？请确认链接完整、网络正常后重试。\n\n" +
            "3. 保存的文件在哪里？在“我的作品”中查看，也可在相册中找到。"
    }
}
