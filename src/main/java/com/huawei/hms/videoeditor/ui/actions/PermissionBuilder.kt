package com.huawei.hms.videoeditor.ui.actions

import android.content.Context
import androidx.fragment.app.FragmentActivity

/**
 * The state of one permission request: what is still to ask, what is granted, and the optional
 * callback that explains a request before it is made. Requests run through an invisible
 * [PermissionRequestFragment] added to [activity].
 */
class PermissionBuilder(@JvmField val activity: FragmentActivity, permissions: Collection<String>) {
    /**
     * Permissions still to ask, in the order given. A permission given twice is kept once.
     */
    @JvmField
    val normalPermissions: MutableSet<String> = LinkedHashSet(permissions)

    /**
     * Empty at first. A permission moves here from normalPermissions when its request is granted.
     */
    @JvmField
    val grantedPermissions: MutableSet<String> = LinkedHashSet()

    @JvmField
    var explainReasonCallback: ExplainCallback? = null

    val context: Context
        get() = activity

    /** The request fragment of [activity], added when it is not there yet. */
    fun createFragment(): PermissionRequestFragment {
        val manager = activity.supportFragmentManager
        val existing = manager.findFragmentByTag(FRAGMENT_TAG)
        // Reuses the fragment already under the tag, so repeated requests share one fragment.
        if (existing is PermissionRequestFragment) return existing
        val fragment = PermissionRequestFragment()
        // commitNow adds the fragment before returning, so its launcher can be used at once.
        // AllowingStateLoss keeps the commit from throwing after the activity has saved its state.
        manager.beginTransaction().add(fragment, FRAGMENT_TAG).commitNowAllowingStateLoss()
        return fragment
    }

    /** Removes the request fragment once the request is over. */
    fun removeFragment() {
        val manager = activity.supportFragmentManager
        // Returns when no request fragment was ever added.
        val existing = manager.findFragmentByTag(FRAGMENT_TAG) ?: return
        manager.beginTransaction().remove(existing).commitNowAllowingStateLoss()
    }

    fun interface ExplainCallback {
        fun onExplainReason(scope: ExplainReasonScope, deniedPermissions: List<String>)
    }

    companion object {
        private const val FRAGMENT_TAG = "PermissionRequestFragment"
    }
}
