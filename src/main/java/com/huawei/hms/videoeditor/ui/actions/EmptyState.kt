/*
 * A state entry with no node list whose active flag, fixed at construction, prints as Active or
 * New.
 */
package com.huawei.hms.videoeditor.ui.actions

class EmptyState(@JvmField val active: Boolean) : StateEntry {
    override fun nodeList(): ActiveState? {
        return null
    }

    override fun isActive(): Boolean {
        return active
    }

    override fun toString(): String {
        return "Empty{" + (if (active) "Active" else "New") + '}'
    }
}
