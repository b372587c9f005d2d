/*
 * Cancellable dialog that fills the width and wraps its content; tapping either the confirm view
 * or the close view dismisses it.
 */
package com.solvalin.videoextract.tools.view

import android.view.ViewGroup
import com.solvalin.videoextract.R
import com.solvalin.videoextract.base.BaseActivityKt
import com.solvalin.videoextract.base.BaseBindingDialog
import com.solvalin.videoextract.databinding.DialogHelpBinding

class HelpDialog(
    context: BaseActivityKt<*>?
) : BaseBindingDialog<DialogHelpBinding>(context, R.style.Theme_Dialog) {
    companion object {
        private val defaultValue=0
    }

     init {
        setCancelable(true)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
         binding.viewConfirm.setOnClickListener {

                dismiss()
            }
         binding.viewClose.setOnClickListener {
                dismiss()
         }
    }
}
