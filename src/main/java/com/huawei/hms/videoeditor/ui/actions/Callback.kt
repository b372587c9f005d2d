/*
 * A component that can be bound to a ComponentHolder.
 */
package com.huawei.hms.videoeditor.ui.actions

interface Callback : Component {
    fun bind(holder: ComponentHolder)
}
