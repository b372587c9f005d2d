/*
 * Exercises, under Robolectric, the library classes that need an Android runtime: IpRecordManager
 * keeping per-IP latency through IpModelStore, ClickableDialogRequest showing an item list,
 * BackgroundLocationRequest waiting on foreground location, and Lottie's integer keyframe
 * interpolation. The IP test feeds fake request results built by finished(). The manager's work
 * runs on TaskExecutor.DEFAULT, so the test calls drain() after every init or report before
 * asserting. Tests share no fixtures.
 */
package com.solvalin.videoextract.library

import android.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import org.robolectric.RuntimeEnvironment
import com.airbnb.lottie.value.Keyframe
import com.airbnb.lottie.value.LottieValueCallback
import com.huawei.hms.network.httpclient.RequestFinishedInfo
import com.huawei.hms.network.inner.api.RequestContext
import com.huawei.hms.videoeditor.ui.actions.BackgroundLocationRequest
import com.huawei.hms.videoeditor.ui.actions.ClickableDialogRequest
import com.huawei.hms.videoeditor.ui.actions.DialogTarget
import com.huawei.hms.videoeditor.ui.actions.IpModelStore
import com.huawei.hms.videoeditor.ui.actions.IpRecordManager
import com.huawei.hms.videoeditor.ui.actions.PermissionBuilder
import com.huawei.hms.videoeditor.ui.actions.TaskExecutor
import com.huawei.hms.videoeditor.ui.p.IntegerKeyframeAnimation
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Library pieces of the first commit that need Android: SQLite, dialogs, permissions, Lottie. */
@RunWith(RobolectricTestRunner::class)
class LibraryAndroidPiecesTest {
    /**
     * Builds a finished request that reports the given host, the IPs tried in order and the one
     * that succeeded, with no throwable. Connect time runs from 1000 to 1000 + connectMs, so
     * connectMs alone sets the measured latency.
     */
    private fun finished(host: String, ips: List<String>, success: String, connectMs: Long) = object : RequestContext {
        override fun throwable(): Throwable? = null
        override fun requestFinishedInfo() = object : RequestFinishedInfo {
            override fun getHost() = host
            override fun getMetrics() = object : RequestFinishedInfo.Metrics {
                override fun getSuccessIp() = success
                override fun getConnectIps() = ips
            }
            override fun getMetricsTime() = object : RequestFinishedInfo.MetricsTime {
                override fun getConnectStartTime() = 1000L
                override fun getConnectEndTime() = 1000L + connectMs
            }
        }
    }

    /**
     * Submits an empty task and waits for it. Work queued earlier on TaskExecutor.DEFAULT by init
     * or onRequestFinished is then done before the next assert, provided that executor runs tasks
     * in order.
     */
    private fun drain() = TaskExecutor.DEFAULT.submit {}.get()

    @Test
    fun ipRecordManagerSavesItsModelsAndReadsThemBackEvenWhenTheStoreHoldsNone() {
        val app = RuntimeEnvironment.getApplication()
        val first = IpRecordManager(IpModelStore(app))
        first.init()
        drain()
        // The second manager sees only what this one saved, and the test expects the report below
        // to be saved when the refresh interval is zero.
        first.refreshInterval = 0
        // 1.1.1.1 failed first: it is charged 1300 ms, the successful IP the 500 ms cap
        first.onRequestFinished(finished("a.example", listOf("1.1.1.1", "2.2.2.2"), "2.2.2.2", 1300))
        drain()
        val store = IpModelStore(app)
        // Clearing ipModels on a fresh store checks that the second manager still recovers the
        // saved records when the store holds no models in memory.
        store.ipModels = null
        val second = IpRecordManager(store)
        second.init()
        drain()
        // Each latency entry reads as [latency ms, sample count]. The failed IP keeps its full
        // 1300 ms with one sample, the successful one gets the 500 ms cap, and the host maps to
        // the successful IP with a count of 1.
        assertEquals(listOf(1300, 1), second.latencyMap["1.1.1.1"]!!.toList())
        assertEquals(listOf(500, 1), second.latencyMap["2.2.2.2"]!!.toList())
        assertEquals("2.2.2.2" to 1, second.ipMap["a.example"]!!.let { it.key to it.value })
        second.onRequestFinished(finished("a.example", listOf("2.2.2.2"), "2.2.2.2", 200))
        drain()
        // A second success through the same IP raises the host's count from 1 to 2.
        assertEquals(2, second.ipMap["a.example"]!!.value)
        // 0.62 * 500 + 0.38 * 200
        assertEquals(listOf(386, 2), second.latencyMap["2.2.2.2"]!!.toList())
    }

    @Test
    fun clickableDialogRequestShowsOnceAndHandsOnThePickedItem() {
        // setup() takes the activity through create, start and resume, so DialogTarget has a live
        // window to show the dialog on.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var picked: String? = null
        val request = ClickableDialogRequest<String>(listOf("a", "b"), DialogTarget(activity)) { picked = it }
        assertTrue(request.tryShow())
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        // Clicking the second item must pass the item's value, not its index, to the callback.
        shadowOf(dialog).clickOnItem(1)
        assertEquals("b", picked)
        // Once shown, the request refuses a second show and returns false.
        assertFalse(request.tryShow())
    }

    @Test
    fun backgroundLocationIsAskedOnlyOnceForegroundLocationIsHeld() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val background = "android.permission.ACCESS_BACKGROUND_LOCATION"
        BackgroundLocationRequest(PermissionBuilder(activity, listOf(background))).request()
        // With no location permission held, the request records no permission request at all.
        assertNull(shadowOf(activity).lastRequestedPermission)
        // Fine location is granted on the application, so the next two requests see foreground
        // location as held.
        shadowOf(activity.application).grantPermissions("android.permission.ACCESS_FINE_LOCATION")
        var explained: List<String>? = null
        val explaining = PermissionBuilder(activity, listOf(background))
        // With an explain callback set, the request hands it the denied background permission
        // instead of requesting it.
        explaining.explainReasonCallback = PermissionBuilder.ExplainCallback { _, denied -> explained = denied }
        BackgroundLocationRequest(explaining).request()
        assertEquals(listOf(background), explained)
        assertNull(shadowOf(activity).lastRequestedPermission)
        // Without a callback, the same state leads to a real request for exactly the background
        // permission.
        BackgroundLocationRequest(PermissionBuilder(activity, listOf(background))).request()
        assertArrayEquals(arrayOf(background), shadowOf(activity).lastRequestedPermission.requestedPermissions)
    }

    @Test
    fun lottieIntegerKeyframeClampsProgressAndLetsACallbackOverride() {
        // A keyframe from 0 to 100 over frames 0 to 10 with no interpolator: progress 0.5 gives
        // 50, and progress 2 is clamped so it gives 100.
        val keyframe = Keyframe<Int>(null, 0, 100, null, 0f, 10f)
        val animation = IntegerKeyframeAnimation(listOf(keyframe))
        assertEquals(50, animation.getIntValue(keyframe, 0.5f))
        assertEquals(100, animation.getIntValue(keyframe, 2f))
        // A keyframe with a null end value must fail with IllegalStateException rather than
        // interpolate.
        assertTrue(runCatching { animation.getIntValue(Keyframe<Int>(null, 0, null, null, 0f, 10f), 0.5f) }.exceptionOrNull() is IllegalStateException)
        // A value callback set through the base KeyframeAnimation type overrides interpolation, so
        // the fixed 7 comes back at progress 0.5.
        @Suppress("UNCHECKED_CAST")
        (animation as com.huawei.hms.videoeditor.ui.p.KeyframeAnimation<Int>).valueCallback = LottieValueCallback(7)
        assertEquals(7, animation.getIntValue(keyframe, 0.5f))
    }
}
