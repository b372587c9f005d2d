/*
 * Robolectric tests for the secondary screens and the dialogs they use. Each test opens an
 * activity, acts on its view binding and checks started intents, toasts, dialogs or the backend's
 * record. Tests that need the network start a BackendServer at the app's api_base_url and stop it
 * in a finally block, since the class has no @After. The search test registers the MediaRows
 * provider and fills it with files. The picker test reads private fields by reflection to compute
 * one row's height.
 */
package com.solvalin.videoextract.screens

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import com.solvalin.backend.BackendServer
import com.solvalin.videoextract.R
import com.solvalin.videoextract.net.ApiManager
import com.solvalin.videoextract.ui.HotListActivity
import com.solvalin.videoextract.media.MediaRows
import com.solvalin.videoextract.media.row
import com.solvalin.videoextract.media.waitUntil
import com.solvalin.videoextract.tools.view.ConfirmDialog
import com.solvalin.videoextract.tools.view.CustomResolutionDialog
import com.solvalin.videoextract.tools.view.EasyPickerView
import com.solvalin.videoextract.tools.view.HelpDialog
import com.solvalin.videoextract.tools.view.SortDialog
import com.solvalin.videoextract.tools.view.TimeSettingDialog
import com.solvalin.videoextract.tools.view.selectXieYiDialog
import com.solvalin.videoextract.ui.AgentWebActivity
import com.solvalin.videoextract.ui.FeedBackActivity
import com.solvalin.videoextract.ui.MindActivity
import com.solvalin.videoextract.ui.PayVipActivity
import com.solvalin.videoextract.ui.ProblemActivity
import com.solvalin.videoextract.ui.ProhibitedWordDetectionActivity
import com.solvalin.videoextract.ui.TextShowActivity
import com.solvalin.videoextract.ui.video.SearchVideoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The web pages, feedback, text, search and word-check screens, and the dialogs they rest on. */
@RunWith(RobolectricTestRunner::class)
class OtherScreensTest {
    /**
     * The reified type names the activity both in the intent and in buildActivity. Only string
     * extras can be passed, and setup takes the activity through create, start and resume before
     * it is returned.
     */
    private inline fun <reified T : Activity> open(vararg extras: Pair<String, String>): T {
        val intent = Intent(RuntimeEnvironment.getApplication(), T::class.java)
        extras.forEach { intent.putExtra(it.first, it.second) }
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    /**
     * The toolbar's navigation icon is an ImageButton child; first throws if a screen shows none.
     */
    private fun back(toolbar: Toolbar) = toolbar.children.first { it is ImageButton }.performClick()

    @Test
    fun webPagesLoadTheirUrlHandPayLinksOnAndBackCloses() {
        val mind = open<MindActivity>("url" to "http://127.0.0.1/page")
        val web = shadowOf(mind.binding.webView)
        assertEquals("http://127.0.0.1/page", web.lastLoadedUrl)
        // A weixin: link is claimed by the page rather than loaded, and is passed on as an
        // ACTION_VIEW intent.
        assertTrue(web.webViewClient.shouldOverrideUrlLoading(mind.binding.webView, "weixin://wap/pay?id=1"))
        assertEquals(Intent.ACTION_VIEW, shadowOf(mind).nextStartedActivity.action)
        assertTrue(web.webViewClient.shouldOverrideUrlLoading(mind.binding.webView, "alipays://platformapi/startApp?appId=1"))
        // An alipays: link is passed on too, and its intent carries CATEGORY_BROWSABLE.
        assertTrue(shadowOf(mind).nextStartedActivity.hasCategory(Intent.CATEGORY_BROWSABLE))
        back(mind.binding.toolbar)
        assertTrue(mind.isFinishing)
        val agent = open<AgentWebActivity>("url" to "http://127.0.0.1/other")
        assertEquals("http://127.0.0.1/other", shadowOf(agent.binding.webView).lastLoadedUrl)
        back(agent.binding.toolbar)
        assertTrue(agent.isFinishing)
        val faq = open<ProblemActivity>()
        // Only the start of the help text is checked, so the rest of it can change freely.
        assertTrue(faq.binding.viewFeed.text.startsWith("1. 如何提取视频"))
        back(faq.binding.toolbar)
        assertTrue(faq.isFinishing)
    }

    @Test
    fun feedBackRefusesAnEmptyTextAndReachesTheBackendOrShowsItsFailure() {
        val feed = open<FeedBackActivity>()
        // An empty text is refused with a toast before any request is made.
        feed.binding.viewSubmit.performClick()
        assertEquals("暂未输入意见!", ShadowToast.getTextOfLatestToast())
        feed.binding.viewFeed.setText("好用")
        // With no server listening, the request fails and the screen stays open, showing a toast
        // that ends with the retry wording.
        feed.binding.viewSubmit.performClick() // no backend running
        waitUntil("failure shown") { ShadowToast.getTextOfLatestToast().endsWith(",请稍后重试！") }
        assertFalse(feed.isFinishing)
        // Started on the same base URL the screen already uses, so the third click reaches it
        // without reopening the screen.
        val backend = BackendServer.start(feed.getString(R.string.api_base_url), feed.filesDir)
        try {
            feed.binding.viewSubmit.performClick()
            waitUntil("submitted") { feed.isFinishing }
            // The server has recorded only this submission; the failed attempt never arrived.
            assertEquals(listOf("好用"), backend.feedback)
            assertEquals("提交成功，感谢您的反馈！", ShadowToast.getTextOfLatestToast())
        } finally {
            backend.stop()
        }
    }

    @Test
    fun wordCheckShowsItsResultWhichCopiesAndIsLimitedForNonVip() {
        val check = open<ProhibitedWordDetectionActivity>()
        check.binding.viewFeed.setText("全网最好的视频")
        // Two checks fall within the free allowance. Each check starts a result screen, and
        // nextStartedActivity removes that intent, so each pass sees its own.
        repeat(2) {
            check.binding.viewSubmit.performClick()
            val result = shadowOf(check).nextStartedActivity
            assertTrue(result.getStringExtra("text")!!.contains("最好"))
            if (it == 0) {
                // The result screen is built from the very intent the check started, so it
                // receives the same text extra.
                val show = Robolectric.buildActivity(TextShowActivity::class.java, result).setup().get()
                show.binding.viewCopy.performClick()
                val clip = show.getSystemService(ClipboardManager::class.java).primaryClip!!
                // Copy puts exactly the shown text on the clipboard.
                assertEquals(show.binding.viewFeed.text.toString(), clip.getItemAt(0).text)
            }
        }
        // The third check is over the free limit: the VIP prompt, whose pay link opens the purchase.
        check.binding.viewSubmit.performClick()
        // Over the limit, a dialog with a pay link is shown instead of a result screen.
        val prompt = ShadowDialog.getLatestDialog() as AlertDialog
        prompt.findViewById<View>(R.id.pay_link)!!.performClick()
        assertEquals(PayVipActivity::class.java.name, shadowOf(check).nextStartedActivity.component!!.className)
    }

    @Test
    fun searchFindsVideosByNameAndSorts() {
        // The provider is registered under the MediaStore authority, so the app's video queries
        // are answered by MediaRows.
        Robolectric.setupContentProvider(MediaRows::class.java, "media")
        val dir = RuntimeEnvironment.getApplication().getExternalFilesDir("video")!!
        // The files hold 1, 1 and 4 bytes, so "big cat.mp4" is the largest.
        MediaRows.files[MediaStore.Video.Media.EXTERNAL_CONTENT_URI] =
            listOf("cat.mp4" to "a", "dog.mp4" to "b", "big cat.mp4" to "cccc").map { (n, t) -> File(dir, n).apply { writeText(t) } }
        val search = open<SearchVideoActivity>()
        search.binding.etText.setText("cat")
        search.binding.btnSearch.performClick()
        // The search runs asynchronously and clears isSearching when it is done.
        waitUntil("searched") { !search.isSearching }
        // Matching is by substring: "cat" finds both cat files and skips dog.mp4, keeping the
        // order the rows were given in.
        assertEquals(listOf("cat.mp4", "big cat.mp4"), search.videoList.map { it.displayName })
        search.binding.viewSort.performClick()
        val sort = ShadowDialog.getLatestDialog() as SortDialog
        assertEquals("按大小排序", sortItem(sort, 2).text)
        sortItem(sort, 2).performClick()
        // Sorting by size moves the 4-byte file ahead of the 1-byte one.
        assertEquals("big cat.mp4", search.videoList[0].displayName)
        assertEquals("搜索", search.binding.btnSearch.text.toString())
    }

    /**
     * The dialog's content frame holds one layout whose children are the sort options in order, so
     * index 2 is the third option.
     */
    private fun sortItem(d: SortDialog, i: Int): TextView =
        (d.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(i) as TextView

    @Test
    fun hotListRanksTheExtractedPages() {
        val base = RuntimeEnvironment.getApplication().getString(R.string.api_base_url)
        val media = RuntimeEnvironment.getApplication().getExternalFilesDir("pages")!!
        File(media, "page.html").writeText("<title>热门视频</title>")
        val backend = BackendServer.start(base, media)
        try {
            // The same page link, embedded in free text, is extracted twice. Each call returns a
            // holder whose value is set once parsing ends, and the hot count of 2 checked below
            // comes from these two runs.
            repeat(2) { ApiManager.queryOrderbyBackground("看 ${base}media/page.html").let { r -> waitUntil("parsed") { r.value != null } } }
            val hot = open<HotListActivity>()
            waitUntil("hot list") { hot.hotList.isNotEmpty() }
            // The title is taken from the page's title tag.
            assertEquals("热门视频" to "2", hot.hotList[0].title to hot.hotList[0].hot)
            // The first row shows its rank, starting at 1.
            assertEquals("1", row(hot.findViewById(R.id.recyclerview_hot)!!, 0).findViewById<TextView>(R.id.tvNumber).text)
        } finally {
            backend.stop()
        }
    }

    @Test
    fun dialogsReportToTheirOneListener() {
        val ctx = open<TextShowActivity>()
        val calls = ArrayList<String>()
        val listener = object : ConfirmDialog.OnConfirmListener {
            override fun onConfirm() { calls.add("confirm") }
            override fun onClose() { calls.add("close") }
        }
        ConfirmDialog(ctx, listener).apply { showDialog("提示", "确定吗", "确定") }.binding.viewConfirm.performClick()
        val closed = ConfirmDialog(ctx, listener).apply { showDialog("提示", "确定吗", "确定") }
        // Close both calls onClose and dismisses the dialog.
        closed.binding.viewClose.performClick()
        assertFalse(closed.isShowing)
        val size = CustomResolutionDialog(ctx, object : CustomResolutionDialog.OnResolutionListener {
            override fun onResolution(w: String, h: String) { calls.add("$w x $h") }
            override fun onClose() { calls.add("no size") }
        })
        size.binding.edtW.setText("720")
        size.binding.edtH.setText("1280")
        // Confirm passes the width and height texts in that order, giving "720 x 1280".
        size.binding.viewConfirm.performClick()
        val accept = object : selectXieYiDialog.OnAcceptListener { override fun onAccept() { calls.add("accept") } }
        // The policy link is clicked before confirm, so the activity it opens and the onAccept
        // call are both recorded.
        selectXieYiDialog(ctx, accept).apply { show(); binding.viewPolicy.performClick() }.binding.viewConfirm.performClick()
        assertEquals(1, shadowOf(ctx).nextStartedActivity.getIntExtra("type", 0))
        // The other close buttons only dismiss.
        val closers = listOf(selectXieYiDialog(ctx, accept).let { it to it.binding.viewClose }, HelpDialog(ctx).let { it to it.binding.viewClose },
            TimeSettingDialog(ctx).let { it to (it.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)) })
        closers.forEach { (d, close) -> d.show(); close.performClick(); assertFalse(d.isShowing) }
        // "no size" is absent, so confirming the resolution did not also report a close, and the
        // three close-only dialogs added nothing.
        assertEquals(listOf("confirm", "close", "720 x 1280", "accept"), calls)
    }

    @Test
    fun easyPickerDrawsInItsColourResourceAndWrapsInRecycleMode() {
        val picker = EasyPickerView(RuntimeEnvironment.getApplication())
        fun field(name: String) = EasyPickerView::class.java.getDeclaredField(name).apply { isAccessible = true }.get(picker)
        val paint = field("textPaint") as Paint
        assertEquals(RuntimeEnvironment.getApplication().getColor(R.color.picker_text), paint.color)
        // The colour must also not be fully transparent.
        assertTrue(paint.color != 2131099685 && Color.alpha(paint.color) > 0)
        // A slow drag up past the last of three rows wraps round to the first.
        picker.setRecycleMode(true)
        picker.setDataList(arrayListOf("a", "b", "c"))
        // Measuring with UNSPECIFIED specs fills in the row metrics read next.
        picker.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        // h is the distance between rows: the text height plus the spacing.
        val h = (field("itemTextHeight") as Int) + (field("itemSpacing") as Int)
        // The drag starts at y=500 and moves up 2.2 rows, then 3.2 rows, then lifts there, with 10
        // s between events so no fling follows. Moving 3.2 rows over three items passes index 2
        // and wraps to 0, and the leftover 0.2 rows settles back onto it.
        listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to -2.2f, MotionEvent.ACTION_MOVE to -3.2f, MotionEvent.ACTION_UP to -3.2f)
            .forEachIndexed { i, (action, rows) -> picker.onTouchEvent(MotionEvent.obtain(0, i * 10_000L, action, 10f, 500f + rows * h, 0)) }
        assertEquals(0, picker.curIndexs)
    }
}
