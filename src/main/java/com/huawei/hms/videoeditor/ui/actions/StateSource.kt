package com.huawei.hms.videoeditor.ui.actions

/**
 * Something that holds a state of type S.
 */
interface StateSource<S>

/**
 * A state that can be observed.
 */
interface LiveState
