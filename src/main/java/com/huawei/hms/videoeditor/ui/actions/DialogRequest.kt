package com.huawei.hms.videoeditor.ui.actions

import android.app.Dialog
import android.app.AlertDialog

/**
 * A request to show a choice dialog for [data] (a list of items) on [host]. It is delivered once:
 * [tryShow] is true only for the first attempt while the screen is open.
 */
abstract class DialogRequest<E>(source: Any?, @JvmField val host: DialogTarget) {
    @JvmField
    val data: Any? = source

    /**
     * Set by the first accepted tryShow and never cleared, so a request is shown at most once.
     */
    private var delivered = false

    open fun tryShow(): Boolean {
        // A finishing screen refuses the request without marking it delivered.
        if (delivered || host.context.isFinishing) return false
        delivered = true
        return true
    }

    /** Shows a request that [tryShow] accepted. */
    abstract fun handleUndelivered()

    /**
     * A list dialog of the items in [data] (titled [title] when given); tapping an item hands it
     * to [callback]. Null when [data] is not a list.
     */
    @Suppress("UNCHECKED_CAST")
    fun createDialog(callback: (E) -> Unit, data: Any?, title: CharSequence?): Dialog? {
        val items = data as? List<E> ?: return null
        // Labels keep the order of items, so the tapped index "which" picks the matching item
        // directly.
        val labels = items.map { it.toString() }.toTypedArray()
        return AlertDialog.Builder(host.context)
            .setTitle(title)
            .setItems(labels) { _, which -> callback(items[which]) }
            .create()
    }
}
