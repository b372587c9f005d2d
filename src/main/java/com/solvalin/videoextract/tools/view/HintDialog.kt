/*
 * Cancellable dialog for AudioCutActivity that fills the width and wraps its content.
 */
package com.solvalin.videoextract.tools.view

import android.view.ViewGroup
import com.solvalin.videoextract.R
import com.solvalin.videoextract.base.BaseBindingDialog
import com.solvalin.videoextract.databinding.DialogHintBinding
import com.solvalin.videoextract.ui.audio.AudioCutActivity

class HintDialog(
    context: AudioCutActivity
) : BaseBindingDialog<DialogHintBinding>(context, R.style.Theme_Dialog) {
    companion object {
        private val defaultValue=0
    }

     init {
        setCancelable(true)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
         // Only the confirm view is wired, so the dialog closes through it or by being cancelled.
         binding.viewConfirm.setOnClickListener {

                dismiss()
            }
    }
}
