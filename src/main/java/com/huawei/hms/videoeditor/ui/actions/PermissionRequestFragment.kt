package com.huawei.hms.videoeditor.ui.actions

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

/**
 * Invisible fragment that asks the system for the background location permission: [b] is the
 * request state, [c] the request step that launched [e] and is finished with the answer.
 */
class PermissionRequestFragment : Fragment() {
    @JvmField
    var b: PermissionBuilder? = null

    @JvmField
    var c: BaseRequest? = null

    @JvmField
    val e: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted -> onRequestBackgroundLocationPermissionResult(granted) }

    private fun onRequestBackgroundLocationPermissionResult(granted: Boolean) {
        val builder = b ?: return
        if (granted) {
            builder.normalPermissions.remove(BACKGROUND_LOCATION)
            builder.grantedPermissions.add(BACKGROUND_LOCATION)
        }
        c?.finish()
    }

    private companion object {
        const val BACKGROUND_LOCATION = "android.permission.ACCESS_BACKGROUND_LOCATION"
    }
}
