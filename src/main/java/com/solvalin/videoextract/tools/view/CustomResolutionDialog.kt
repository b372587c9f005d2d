/*
 * Builds a cancelable, full-width popup on the generated binding and routes its two buttons to
 * numbered dispatchers, 3 for confirm and 4 for close, each given the dialog itself.
 */
package com.solvalin.videoextract.tools.view

import android.content.Context
import android.view.ViewGroup
import com.huawei.hms.videoeditor.ui.p.ViewClickDispatcher
import com.huawei.hms.videoeditor.ui.p.ClickDispatcher
import com.solvalin.videoextract.R
import com.solvalin.videoextract.base.BaseBindingDialog
import com.solvalin.videoextract.databinding.DialogCustomResolutionBinding

/**
 * Lets the user type an export width and height; confirm hands both texts to the listener.
 */
class CustomResolutionDialog(
    context: Context,
    @JvmField var listener: OnResolutionListener?
) : BaseBindingDialog<DialogCustomResolutionBinding>(context, R.style.Theme_Dialog) {

    init {
        setCancelable(true)
        // Without this call the dialog theme decides the size; here the popup spans the screen
        // width and takes only the height its content needs.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.viewConfirm.setOnClickListener(ViewClickDispatcher(3, this))
        binding.viewClose.setOnClickListener(ClickDispatcher(4, this))
    }

    interface OnResolutionListener {
        /**
         * Both values arrive as the raw typed strings, so any parsing or range check is up to the
         * implementer.
         */
        fun onResolution(w: String, h: String)

        fun onClose()
    }
}
