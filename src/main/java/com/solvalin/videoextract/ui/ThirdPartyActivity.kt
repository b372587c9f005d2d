package com.solvalin.videoextract.ui

import com.huawei.hms.videoeditor.ui.actions.DispatchRunnable
import com.solvalin.videoextract.base.BaseActivityKt
import com.solvalin.videoextract.databinding.EmptyBinding

/**
 * Landing screen of a third-party sign-in: shows the loading state, then goes on to the home
 * screen (DispatchRunnable 21).
 */
class ThirdPartyActivity : BaseActivityKt<EmptyBinding>() {

    override fun initView() {
        showLoading("登录中...")
        // This is posted, so DispatchRunnable 21 runs after the loading state has been shown.
        binding.root.post(DispatchRunnable(21, this))
    }
}
