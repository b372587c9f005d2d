/*
 * Robolectric tests drive the login, third-party landing and VIP purchase screens, then check what
 * ends up in PrefStore, on the LoginSuccess bus and in started intents. Tests that need the
 * network start a BackendServer at the app's api_base_url. The failure test starts none, so its
 * login request cannot be answered. Asynchronous results are awaited with waitUntil, which polls
 * the given condition.
 */
package com.solvalin.videoextract.screens

import android.os.Looper
import android.widget.TextView
import com.huawei.hms.videoeditor.ui.actions.PrefStore
import com.huawei.hms.videoeditor.ui.actions.RunnableDispatcher
import com.solvalin.backend.BackendServer
import com.solvalin.videoextract.R
import com.solvalin.videoextract.bean.LoginBean
import com.solvalin.videoextract.media.row
import com.solvalin.videoextract.media.waitUntil
import com.solvalin.videoextract.net.ApiResponse
import com.solvalin.videoextract.tools.LiveDataBus
import com.solvalin.videoextract.ui.LoginActivity
import com.solvalin.videoextract.ui.MainActivity
import com.solvalin.videoextract.ui.PayVipActivity
import com.solvalin.videoextract.ui.ThirdPartyActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Sign-in (QQ stand-in, then the backend stand-in), the third-party landing and the VIP purchase. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    /**
     * Kept so stop() can shut the server down after each test; it stays null in tests that never
     * call startBackend.
     */
    private var backend: BackendServer? = null

    @After
    fun stop() {
        // The null-aware call skips tests that ran without a server.
        backend?.stop()
    }

    private fun startBackend() {
        // The base URL comes from the app's own resources, so the screens reach this server
        // without further setup; it serves files from target/media.
        backend = BackendServer.start(RuntimeEnvironment.getApplication().getString(R.string.api_base_url), File("target/media"))
    }

    @Test
    fun qqSignInStoresTheNonVipUserAndCloses() {
        startBackend()
        val events = ArrayList<Any?>()
        // Resetting the value first means the observer added next receives null as its first
        // event, not a value left by an earlier test.
        LiveDataBus.with("LoginSuccess").value = null
        LiveDataBus.with("LoginSuccess").observeForever { events.add(it) }
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.binding.viewQq.performClick()
        // The login screen finishes only once the backend's answer has been handled, so the stored
        // values below are in place when this returns.
        waitUntil("signed in") { login.isFinishing }
        assertEquals("qq", PrefStore.getString("login_type"))
        assertEquals("UserIsLogin", PrefStore.getString("LoginSatus"))
        // A user without VIP is stored with an empty VIP time rather than no entry.
        assertEquals("", PrefStore.getString("TAG_VIP_TIME"))
        // The last bus event, not the first, is checked, because the observer also received the
        // null set above.
        assertEquals("1", events.last())
    }

    @Test
    fun failedSignInKeepsTheUserSignedOut() {
        // No backend: the login request fails.
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.binding.viewQq.performClick()
        waitUntil("failure toast") { ShadowToast.shownToastCount() > 0 }
        assertFalse(login.isFinishing)
        // The failure toast is shown without any login status being written.
        assertNull(PrefStore.getString("LoginSatus"))
    }

    @Test
    fun aVipAnswerStoresTheVipStatusAndTime() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // The response is built here and handed straight to the dispatcher with code 6, so the VIP
        // branch runs with no server at all.
        RunnableDispatcher(6, login, ApiResponse(200, null, LoginBean().apply { v_t = "2099-12-31"; isVIP = true })).run()
        assertEquals("UserIsVip", PrefStore.getString("LoginSatus"))
        assertEquals("2099-12-31", PrefStore.getString("TAG_VIP_TIME"))
        assertTrue(login.isFinishing)
    }

    @Test
    fun thirdPartyLandingGoesHome() {
        val landing = Robolectric.buildActivity(ThirdPartyActivity::class.java).setup().get()
        // Runs the tasks queued on the main looper, which is where the landing starts the main
        // screen and finishes.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(MainActivity::class.java.name, shadowOf(landing).nextStartedActivity.component!!.className)
        assertTrue(landing.isFinishing)
    }

    @Test
    fun unpaidPurchaseLeavesTheUserNonVip() {
        startBackend()
        // Marks the user as logged in but not VIP before the purchase screen loads.
        PrefStore.put("UserIsLogin", "LoginSatus")
        val pay = Robolectric.buildActivity(PayVipActivity::class.java).setup().get()
        val plans = pay.binding.mRecyclerView.adapter!!
        // The plan list fills in asynchronously from the backend; the test expects exactly two
        // plans.
        waitUntil("plans") { plans.itemCount == 2 }
        assertEquals("￥18.0元", row(pay.binding.mRecyclerView, 0).findViewById<TextView>(R.id.viewTopMoney).text)
        pay.binding.viewPay.performClick()
        // orderInfo is set once the order request returns; the idle call that follows runs the
        // main-thread work queued after it.
        waitUntil("order") { pay.orderInfo != null }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(36, pay.orderInfo!!.order_info!!.prepayid!!.length)
        // No payment is completed, so the stored status stays at the non-VIP value set above.
        assertEquals("UserIsLogin", PrefStore.getString("LoginSatus"))
    }
}
