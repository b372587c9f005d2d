package com.huawei.hms.videoeditor.ui.actions

import com.permissionx.guolindev.request.InvisibleFragment

class FragmentRequestAction(private val mInvisibleFragment: InvisibleFragment) : () -> Unit {
    override fun invoke() {
        // The fragment's check and its posting of the result callback are private in PermissionX,
        // so nothing is posted from here.
    }
}
