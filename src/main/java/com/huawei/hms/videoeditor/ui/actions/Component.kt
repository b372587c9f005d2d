package com.huawei.hms.videoeditor.ui.actions

/**
 * A part that a [ComponentHolder] keeps; [Callback] is one that can be bound to its holder.
 */
interface Component
