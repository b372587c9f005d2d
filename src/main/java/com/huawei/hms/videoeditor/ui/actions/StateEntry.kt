package com.huawei.hms.videoeditor.ui.actions

/**
 * A job state that is not complete yet: it may hold a list of handlers and is either active or new.
 */
interface StateEntry {
    /**
     * Null when the state holds no handler list.
     */
    fun nodeList(): ActiveState?
    fun isActive(): Boolean
}
