/*
 * A state source that can be reset and converted into a LiveState.
 */
package com.huawei.hms.videoeditor.ui.actions

interface StateHolder<S> : StateSource<S> {
    fun reset(): StateHolder<S>
    fun toLiveState(): LiveState
}
