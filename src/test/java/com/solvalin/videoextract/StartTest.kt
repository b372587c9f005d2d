/*
 * Checks the first run and the main menu under Robolectric. The splash shows a consent dialog
 * whose text carries clickable links. Agreeing starts MainActivity, finishes the splash and is
 * remembered for the next start. Refusing finishes the splash without starting anything. Each link
 * opens an AgreementActivity page loaded from the app's assets. Each MainActivity button either
 * starts a declared activity or shows a fragment tagged with its own label.
 */
package com.solvalin.videoextract

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.Button
import androidx.core.view.children
import com.huawei.hms.videoeditor.ui.actions.PrefStore
import com.solvalin.videoextract.tools.view.SecrecyDialog
import com.solvalin.videoextract.ui.AgreementActivity
import com.solvalin.videoextract.ui.MainActivity
import com.solvalin.videoextract.ui.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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
        // Agreeing closes the dialog before the next screen starts.
        assertFalse(dialog.isShowing)
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
        // Agreed once: the next start goes straight on without asking.
        val again = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertEquals(MainActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
        // The latest dialog is still the one from the first run, so the second start showed none.
        assertEquals(dialog, ShadowDialog.getLatestDialog())
    }

    @Test
    fun refuseLeavesAndTheSpansOpenTheAgreementPages() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val dialog = ShadowDialog.getLatestDialog() as SecrecyDialog
        val text = dialog.binding.tvYs.text as Spanned
        // Each clickable span is clicked in turn. For each one, the started intent is taken, the
        // page is built from it, and its toolbar title is paired with the text of the asset its
        // web view loaded.
        val pages = text.getSpans(0, text.length, ClickableSpan::class.java).map { span ->
            span.onClick(dialog.binding.tvYs)
            val page = shadowOf(splash).nextStartedActivity
            assertEquals(AgreementActivity::class.java.name, page.component!!.className)
            val shown = Robolectric.buildActivity(AgreementActivity::class.java, page).setup().get()
            val url = shadowOf(shown.binding.webView).lastLoadedUrl
            shown.binding.toolbar.title.toString() to shown.assets.open(url.removePrefix("file:///android_asset/")).reader().readText()
        }
        // Exactly two links, the user agreement first and the privacy policy second.
        assertEquals(listOf("用户协议", "隐私政策"), pages.map { it.first })
        // Each page must carry its own title as an h3 heading and mention the extraction server;
        // the title is used as the failure message.
        pages.forEach { (title, html) -> assertTrue(title, html.contains("<h3>$title</h3>") && html.contains("提取服务器")) }
        dialog.binding.viewUnAgree.performClick()
        assertTrue(splash.isFinishing)
        assertNull(shadowOf(splash).nextStartedActivity)
        // Reading with default true still gives true, so refusing did not clear the FRIST_COME_APP
        // flag.
        assertTrue(PrefStore.getBoolean("FRIST_COME_APP", true)!!)
    }

    @Test
    fun mainOpensEachOfItsScreens() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Every child of the list is cast to Button; any other kind of child fails the test here.
        val buttons = main.binding.list.children.map { it as Button }.toList()
        var tabs = 0
        for (b in buttons) {
            b.performClick()
            // Idling the main looper runs whatever the click posted before the started-activity
            // queue is read.
            shadowOf(main.mainLooper).idle()
            val next: Intent? = shadowOf(main).nextStartedActivity
            // When no activity was started, the button switched a tab, and a fragment tagged with
            // the button's label must exist.
            if (next == null) {
                tabs++
                assertNotNull(main.supportFragmentManager.findFragmentByTag(b.text.toString()))
                continue
            }
            // Each screen is declared, and a picker names a declared tool.
            assertNotNull(b.text.toString(), main.packageManager.resolveActivity(next, 0))
            // resolveActivity gives null for a class not declared in the manifest, so an
            // undeclared screen fails with the button's text or the class name as the message.
            next.getStringExtra("target")?.let { assertNotNull(it, main.packageManager.resolveActivity(Intent().setClassName(main, it), 0)) }
        }
        // Exactly three buttons are tabs; all the others start activities.
        assertEquals(3, tabs)
        assertFalse(buttons.isEmpty())
    }
}
