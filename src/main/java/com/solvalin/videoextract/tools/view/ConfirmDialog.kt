package com.solvalin.videoextract.tools.view

import android.content.Context
import android.view.ViewGroup
import com.huawei.hms.videoeditor.ui.p.ViewClickDispatcher
import com.huawei.hms.videoeditor.ui.p.ClickDispatcher
import com.solvalin.videoextract.R
import com.solvalin.videoextract.base.BaseBindingDialog
import com.solvalin.videoextract.databinding.DialogConfirmBinding

/**
 * A title, a message and one button: the button reports onConfirm, the close icon onClose, and
 * both dismiss.
 */
class ConfirmDialog(
    context: Context,
    @JvmField var listener: OnConfirmListener?
) : BaseBindingDialog<DialogConfirmBinding>(context, R.style.Theme_Dialog) {

    init {
        setCancelable(true)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.viewConfirm.setOnClickListener(ViewClickDispatcher(2, this))
        binding.viewClose.setOnClickListener(ClickDispatcher(3, this))
    }

    fun showDialog(title: String, msg: String, button: String) {
        binding.tvTitle.text = title
        binding.tvMessage.text = msg
        binding.viewConfirm.text = button
        show()
    }

    interface OnConfirmListener {
        fun onConfirm()

        fun onClose()
    }
}
