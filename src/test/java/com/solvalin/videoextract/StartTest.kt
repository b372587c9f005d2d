package com.solvalin.videoextract

import com.solvalin.videoextract.tools.view.SecrecyDialog
import com.solvalin.videoextract.ui.MainActivity
import com.solvalin.videoextract.ui.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun splashAsksConsentAndAgreeOpensMain() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val dialog = ShadowDialog.getLatestDialog() as SecrecyDialog
        assertTrue(dialog.isShowing)
        assertTrue(dialog.binding.tvYs.text.contains("《用户协议》"))
        dialog.binding.viewAgree.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }
}
