package com.huawei.hms.videoeditor.ui.actions

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

/**
 * Invisible fragment that asks the system for the background location permission: [permissionBuilder] is the
 * request state, [task] the request step that launched [requestBackgroundLocationLauncher] and is finished with the answer.
 */
class PermissionRequestFragment : Fragment() {
    @JvmField
    var permissionBuilder: PermissionBuilder? = null

    @JvmField
    var task: BaseRequest? = null

    /**
     * registerForActivityResult must be called before the fragment is created, which is why this
     * is a field initializer.
     */
    @JvmField
    val requestBackgroundLocationLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted -> onRequestBackgroundLocationPermissionResult(granted) }

    private fun onRequestBackgroundLocationPermissionResult(granted: Boolean) {
        // With no request state the answer is dropped, and task is not finished.
        val builder = permissionBuilder ?: return
        if (granted) {
            builder.normalPermissions.remove(BACKGROUND_LOCATION)
            builder.grantedPermissions.add(BACKGROUND_LOCATION)
        }
        // The step is finished whether or not the permission was granted.
        task?.finish()
    }

    private companion object {
        const val BACKGROUND_LOCATION = "android.permission.ACCESS_BACKGROUND_LOCATION"
    }
}
