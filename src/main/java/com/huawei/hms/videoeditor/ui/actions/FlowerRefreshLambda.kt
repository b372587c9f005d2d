package com.huawei.hms.videoeditor.ui.actions

import com.solvalin.videoextract.ui.huawei.fragment.EditTextFlowerFragment

class FlowerRefreshLambda(private val fragment: EditTextFlowerFragment
) : Function1<Boolean, Unit>, LambdaBase(1) {

    /**
     * The Boolean is ignored; the fragment refreshes on every call.
     */
    override fun invoke(value: Boolean) {
        value.let {
            fragment.refresh()
        }
    }
}
