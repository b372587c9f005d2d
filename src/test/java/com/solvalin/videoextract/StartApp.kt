/*
 * Runs the launcher screen under Robolectric with native graphics and records what it shows first.
 * It starts BackendServer at the app's configured API base URL with target/media as its folder,
 * then builds SplashActivity. It takes the newest dialog's window if there is one, and the
 * activity's window otherwise. It prints every text inside that view, lays the view out 720 px
 * wide and draws it to target/start.png. The server is stopped at the end.
 */
package com.solvalin.videoextract

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.solvalin.backend.BackendServer
import com.solvalin.videoextract.ui.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The start command (README): starts the backend stand-in, launches the launcher activity and shows its first screen as text and as target/start.png. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val backend = BackendServer.start(RuntimeEnvironment.getApplication().getString(R.string.api_base_url), File("target/media"))
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // A showing dialog covers the splash, so its window is what appears first on screen.
        val root = ShadowDialog.getLatestDialog()?.window?.decorView ?: splash.window.decorView
        println("== ${splash.javaClass.simpleName}")
        texts(root).forEach { println("  $it") }
        // Width is fixed at 720; height grows with the content up to 1280. The bitmap then takes
        // the measured size.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST))
        root.layout(0, 0, root.measuredWidth, root.measuredHeight)
        val bitmap = Bitmap.createBitmap(root.measuredWidth, root.measuredHeight, Bitmap.Config.ARGB_8888)
        root.draw(android.graphics.Canvas(bitmap))
        // Quality 100 is passed, though PNG is lossless either way.
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("picture: target/start.png")
        backend.stop()
    }

    /**
     * Walks the tree depth-first. A TextView gives its text, a group gives its children's texts in
     * child order, and any other view gives nothing.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
