/*
 * bindingClass walks up from the runtime subclass to find the binding class, which is inflated
 * here and set as the content.
 */
package com.solvalin.videoextract.base

import android.app.Dialog
import android.content.Context
import androidx.viewbinding.ViewBinding
import com.huawei.hms.videoeditor.ui.actions.ViewBindingInflater

/**
 * Dialog whose content is VB, inflated from the subclass's type argument.
 */
abstract class BaseBindingDialog<VB : ViewBinding>(context: Context?, themeResId: Int) :
    Dialog(context!!, themeResId) {
    /**
     * Declared before init, so it is inflated before setContentView reads it.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val binding: VB = ViewBindingInflater(layoutInflater, null)
        .invoke(BaseActivityKt.bindingClass(javaClass)) as VB

    init {
        setContentView(binding.root)
    }
}
