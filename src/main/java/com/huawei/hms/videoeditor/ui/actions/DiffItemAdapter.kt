/*
 * A coroutine context element that carries no data and is stored and looked up under its companion
 * Key.
 */
package com.huawei.hms.videoeditor.ui.actions

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class DiffItemAdapter : AbstractCoroutineContextElement(Key) {

    companion object Key : CoroutineContext.Key<DiffItemAdapter>
}
