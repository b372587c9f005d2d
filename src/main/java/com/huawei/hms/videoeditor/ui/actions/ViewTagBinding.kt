package com.huawei.hms.videoeditor.ui.actions

import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * Binds an already inflated view to its ViewBinding class through the class's static
 * bind(View), and keeps the binding in the view's tag so each row view is bound once.
 */
object ViewTagBinding {
    @JvmStatic
    fun <VB : ViewBinding> getBinding(view: View, clazz: Class<VB>): VB {
        val tag = view.tag
        // A tag of another type, or null, is replaced by the new binding.
        if (clazz.isInstance(tag)) {
            return clazz.cast(tag)!!
        }
        // clazz needs a public static bind(View), as generated binding classes have. Otherwise
        // getMethod throws NoSuchMethodException.
        val binding = clazz.getMethod("bind", View::class.java).invoke(null, view) as VB
        view.tag = binding
        return binding
    }
}

inline fun <reified VB : ViewBinding> View.getBinding(): VB = ViewTagBinding.getBinding(this, VB::class.java)
