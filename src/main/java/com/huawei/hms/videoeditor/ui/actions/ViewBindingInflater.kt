/*
 * Reflectively calls a binding class's static inflate(LayoutInflater, ViewGroup, boolean) with the
 * stored inflater and parent, and never attaches to the parent.
 */
package com.huawei.hms.videoeditor.ui.actions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * Inflates a view binding class through its static `inflate` method.
 *
 */
class ViewBindingInflater(private val inflater: LayoutInflater, private val parent: ViewGroup?) :
    Function1<Class<*>, ViewBinding> {
    private val attachToParent = false

    override fun invoke(bindingClass: Class<*>): ViewBinding {
        val parentClass = ViewGroup::class.java
        // Boolean::class.java is the primitive boolean type that the inflate signature uses.
        // getMethod throws NoSuchMethodException when no such method exists.
        val method = bindingClass.getMethod("inflate", LayoutInflater::class.java, parentClass, Boolean::class.java)
        return method.invoke(null, inflater, parent, attachToParent) as ViewBinding
    }
}
