package com.huawei.hms.videoeditor.ui.actions

import com.permissionx.guolindev.request.InvisibleFragment

class FragmentRequestAction(private val mInvisibleFragment: InvisibleFragment) : Callback {
    override fun invoke() {
        // Posts a RequestCallback only when the fragment's check passes
        if (mInvisibleFragment.d()) {
            // A new RequestCallback is built on each invocation, wrapping the same fragment.
            mInvisibleFragment.f(RequestCallback(mInvisibleFragment))
        }
    }
}
