package com.huawei.hms.videoeditor.ui.actions

/**
 * Keeps the components bound to it (see [Callback.bind]).
 */
open class ComponentHolder {
    /**
     * Components stay in the order they were added; duplicates are not filtered out.
     */
    @JvmField
    val components = ArrayList<Component>()
}
