/*
 * Builds a cancelable, full-width popup whose confirm and close buttons both use number 9, one
 * through ViewClickDispatcher and the other through ClickDispatcher, each given the dialog.
 */
package com.solvalin.videoextract.tools.view

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import com.huawei.hms.videoeditor.ui.p.ViewClickDispatcher
import com.huawei.hms.videoeditor.ui.p.ClickDispatcher
import com.solvalin.videoextract.R
import com.solvalin.videoextract.base.BaseBindingDialog
import com.solvalin.videoextract.databinding.DialogYiBinding
import com.solvalin.videoextract.ui.AgreementActivity

/**
 * Asks the user to accept the agreements before going on; the policy link opens them.
 */
class selectXieYiDialog(
    context: Context,
    @JvmField val listener: OnAcceptListener
) : BaseBindingDialog<DialogYiBinding>(context, R.style.Theme_Dialog) {

    init {
        // Back dismisses the popup without either button's dispatcher running.
        setCancelable(true)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.viewConfirm.setOnClickListener(ViewClickDispatcher(9, this))
        binding.viewClose.setOnClickListener(ClickDispatcher(9, this))
        // Opens the privacy page directly with the same type 1 that PrivacyPolicySpan sends, and
        // leaves this dialog open.
        binding.viewPolicy.setOnClickListener {
            context.startActivity(
                Intent(context, AgreementActivity::class.java)
                    .putExtra("type", 1)
            )
        }
    }

    interface OnAcceptListener {
        fun onAccept()
    }
}
