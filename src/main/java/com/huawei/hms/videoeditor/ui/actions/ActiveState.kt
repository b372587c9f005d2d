/*
 * An always-active state entry that serves as its own node list.
 */
package com.huawei.hms.videoeditor.ui.actions

class ActiveState : ListHeadNode(), StateEntry {
    override fun nodeList() = this
    override fun isActive(): Boolean {
        return true
    }

    override fun toString(): String {
        return super.toString()
    }
}
