package com.huawei.hms.videoeditor.ui.actions

import android.content.Context
import com.permissionx.guolindev.PermissionX

/** Whether [permission] is granted to the app. */
fun isGranted(context: Context, permission: String): Boolean = PermissionX.isGranted(context, permission)

/**
 * One step of a permission request: [request] asks, [requestBackgroundPermission] asks again
 * after an explanation, and [finish] ends the request.
 */
abstract class BaseRequest(@JvmField val builder: PermissionBuilder) {
    // Built around this step, so requestAgain and cancel from an explanation act on the same
    // request.
    @JvmField
    val explainReasonScope = ExplainReasonScope(this)

    abstract fun request()

    abstract fun requestBackgroundPermission(backgroundPermissions: List<String>)

    fun finish() {
        // Ending a request means removing its fragment.
        builder.removeFragment()
    }
}

/**
 * Handed to [PermissionBuilder.ExplainCallback]: after explaining, the app either asks again or
 * gives up.
 */
class ExplainReasonScope(private val request: BaseRequest) {
    fun requestAgain(permissions: List<String>) {
        // Asking again goes through requestBackgroundPermission, not request.
        request.requestBackgroundPermission(permissions)
    }

    fun cancel() {
        request.finish()
    }
}
