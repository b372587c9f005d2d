/*
 * A one-argument callback that calls the fragment's refresh on every call. The Boolean it gets is
 * ignored, so both true and false refresh.
 */
package com.huawei.hms.videoeditor.ui.actions

import com.solvalin.videoextract.ui.huawei.fragment.EditTextFlowerFragment
import kotlin.jvm.internal.Lambda

class FlowerRefreshLambda(private val fragment: EditTextFlowerFragment
) : Function1<Boolean, Unit>, Lambda<Unit>(1) {

    override fun invoke(value: Boolean) {
        value.let {
            fragment.refresh()
        }
    }
}
