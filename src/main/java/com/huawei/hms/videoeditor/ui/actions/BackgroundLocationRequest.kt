/*
 * Decides whether ACCESS_BACKGROUND_LOCATION still has to be asked for, and only when it is among
 * the builder's normal permissions. If it is already granted, or neither foreground location
 * permission is held, the step ends through finish(). Otherwise the fragment's background-location
 * launcher is started, or the permission first goes to explainReasonCallback when one is set.
 * requestBackgroundPermission takes the launch path with no checks.
 */
package com.huawei.hms.videoeditor.ui.actions

import android.os.Build

/**
 * Requests the background location permission once a foreground location permission is granted.
 */
class BackgroundLocationRequest(permissionBuilder: PermissionBuilder) :
    BaseRequest(permissionBuilder) {
    /**
     * Sets the builder and this task on a new fragment before launching, the same order request()
     * uses.
     */
    override fun requestBackgroundPermission(backgroundPermissions: List<String>) {
        val fragment = builder.createFragment()
        fragment.permissionBuilder = builder
        fragment.task = this
        fragment.requestBackgroundLocationLauncher.launch("android.permission.ACCESS_BACKGROUND_LOCATION")
    }

    override fun request() {
        builder.let {
            if (it.normalPermissions.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
                // Before Android Q (API 29), background location is not a separate runtime
                // permission, so it moves from normal to granted without a prompt.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    it.normalPermissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION")
                    it.grantedPermissions.add("android.permission.ACCESS_BACKGROUND_LOCATION")
                    finish()
                } else if (isGranted(it.context, "android.permission.ACCESS_BACKGROUND_LOCATION")) {
                    finish()
                } else {
                    val fineLocationGranted =
                        isGranted(it.context, "android.permission.ACCESS_FINE_LOCATION")
                    val coarseLocationGranted =
                        isGranted(it.context, "android.permission.ACCESS_COARSE_LOCATION")
                    // Background location is requested only when fine or coarse location is
                    // already held.
                    if (fineLocationGranted || coarseLocationGranted) {
                        if (it.explainReasonCallback == null) {
                            val fragment = it.createFragment()
                            fragment.permissionBuilder = it
                            fragment.task = this
                            fragment.requestBackgroundLocationLauncher.launch("android.permission.ACCESS_BACKGROUND_LOCATION")
                        } else {
                            // With an explain callback set, that callback receives the permission
                            // as a one-element denied list instead of the system prompt being
                            // launched.
                            val deniedPermissions = arrayListOf("android.permission.ACCESS_BACKGROUND_LOCATION")
                            it.explainReasonCallback!!.onExplainReason(
                                explainReasonScope,
                                deniedPermissions
                            )
                        }
                    } else {
                        finish()
                    }
                }
            } else {
                finish()
            }
        }
    }
}
