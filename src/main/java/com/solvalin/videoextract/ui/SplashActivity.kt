package com.solvalin.videoextract.ui

import com.huawei.hms.videoeditor.ui.actions.DispatchRunnable
import com.huawei.hms.videoeditor.ui.actions.PrefStore
import com.solvalin.videoextract.base.BaseActivityKt
import com.solvalin.videoextract.databinding.EmptyBinding
import com.solvalin.videoextract.tools.view.SecrecyDialog

/**
 * Launcher: on the first start the privacy consent is asked; agreeing (or any later start) goes on
 * to the home screen, refusing leaves.
 */
class SplashActivity : BaseActivityKt<EmptyBinding>(), SecrecyDialog.DialogClickListener {

    override fun initView() {
        // Only an explicit false skips the dialog. A missing key counts as the first start.
        if (PrefStore.getBoolean("FRIST_COME_APP", true) == false) {
            DispatchRunnable(20, this).run()
        } else {
            SecrecyDialog(this, this).show()
        }
    }

    override fun onAgree() {
        DispatchRunnable(20, this).run()
    }

    override fun onRefuse() {
        // Refusing closes the launcher without going on to the home screen.
        finish()
    }
}
