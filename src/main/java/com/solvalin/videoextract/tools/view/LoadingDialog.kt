/*
 * Dialog that neither back presses nor outside taps close, showing text set through setMessage; a
 * null context throws at construction because of context!!.
 */
package com.solvalin.videoextract.tools.view

import android.content.Context

import com.solvalin.videoextract.R
import com.solvalin.videoextract.base.BaseBindingDialog
import com.solvalin.videoextract.databinding.DialogLoadBinding

class LoadingDialog(
    context: Context?

) : BaseBindingDialog<DialogLoadBinding>(context!!, R.style.Theme_Dialog) {

     init {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    fun setMessage(msg: String) {
        binding.tvMsg.text = msg
    }
}
