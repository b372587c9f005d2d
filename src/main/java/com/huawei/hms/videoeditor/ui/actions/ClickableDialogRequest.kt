/*
 * Once the parent's tryShow allows showing, builds a dialog from callback and data and shows it
 * through the host's context.
 */
package com.huawei.hms.videoeditor.ui.actions

class ClickableDialogRequest<E>(
    source: Any?,
    host: DialogTarget,
    private val callback: (E) -> Unit
) : DialogRequest<E>(source, host) {

    override fun tryShow(): Boolean {
        val show = super.tryShow()
        if (!show) return false
        handleUndelivered()
        return true
    }

    override fun handleUndelivered() {
        val dialog = createDialog(callback, data, null)
        dialog?.let {
            host.context.showDialog(dialog)
        }
    }
}
