/*
 * Drives the link-extraction screens end to end under Robolectric, against a local BackendServer
 * that serves filesDir/served under the api base url plus "media/". setUp writes the pages and
 * media, points the download and cover directories into filesDir, clears ToastHelper.toast and
 * starts the server. Each test opens an activity and enters a link, or seeds history, then clicks
 * through the UI. Extraction and downloads finish asynchronously, so tests poll with waitUntil for
 * a toast, a visibility or a file. Outcomes are checked through saved files, started intents,
 * PrefStore counters and the MMKV history lists.
 */
package com.solvalin.videoextract.linkextract

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.huawei.hms.videoeditor.ui.actions.PrefStore
import com.huawei.hms.videoeditor.ui.actions.StorageConstants
import com.huawei.hms.videoeditor.ui.actions.ToastHelper
import com.solvalin.backend.BackendServer
import com.solvalin.videoextract.R
import com.solvalin.videoextract.bean.LinksBean
import com.solvalin.videoextract.media.confirm
import com.solvalin.videoextract.media.rename
import com.solvalin.videoextract.media.row
import com.solvalin.videoextract.tools.view.ConfirmDialog
import com.solvalin.videoextract.ui.PayVipActivity
import com.solvalin.videoextract.ui.audio.AudioExtractActivity
import com.solvalin.videoextract.ui.audio.LinkListActivity
import com.solvalin.videoextract.ui.image.SrcListActivity
import com.solvalin.videoextract.ui.video.UrlVideoExtractActivity
import com.solvalin.videoextract.ui.video.VideoExtractActivity
import com.solvalin.videoextract.ui.video.VideoPlayLinksActivity
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** Robolectric's media scanner records the paths and never reports back; this one reports each path scanned, as a device does. */
@Implements(MediaScannerConnection::class)
class ReportingScanner {
    companion object {
        /**
         * Static replacement for MediaScannerConnection.scanFile. It calls the listener
         * synchronously once per path with a null Uri, and does nothing when no listener is
         * passed.
         */
        @JvmStatic
        @Implementation
        fun scanFile(context: Context, paths: Array<String>, mimeTypes: Array<String>?, callback: MediaScannerConnection.OnScanCompletedListener?) =
            paths.forEach { callback?.onScanCompleted(it, null) }
    }
}

/** Jobs 2-6: extraction through the backend stand-in, saving, history, the link player and the usage limit. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ReportingScanner::class])
class LinkExtractionTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Every served file is reachable under this prefix; share() and the history checks build their
     * links from it.
     */
    private val base = app.getString(R.string.api_base_url) + "media/"
    /**
     * Directory the backend serves; setUp fills it before each test.
     */
    private val served = File(app.filesDir, "served")
    /**
     * Save destination set as StorageConstants.downloadDir; saved() lists it by extension.
     */
    private val works = File(app.filesDir, "works")
    private lateinit var backend: BackendServer
    /**
     * Contents of clip.mp4, compared byte for byte with saved videos.
     */
    private val clip = "video bytes".toByteArray()

    @Before
    fun setUp() {
        served.mkdirs()
        File(served, "clip.mp4").writeBytes(clip)
        File(served, "a.png").writeText("png a")
        File(served, "b.png").writeText("png b")
        // Four pages. The video page has a title, an og:image and a video tag. The image page has
        // two img tags using both quote styles. One page has nothing to extract, and the last
        // points at a video that is not served.
        page("video.html", "<title>My clip</title><meta property=\"og:image\" content=\"a.png\"><video src=\"clip.mp4\"></video>")
        page("images.html", "<title>Pics</title><img src=\"a.png\"><img src='b.png'>")
        page("empty.html", "<title>Nothing</title>")
        page("gone.html", "<video src=\"missing.mp4\"></video>")
        StorageConstants.downloadDir = works.path
        StorageConstants.coverDir = File(app.filesDir, "covers").path
        ToastHelper.toast = null
        // Started after the files exist; tearDown stops it.
        backend = BackendServer.start(app.getString(R.string.api_base_url), served)
    }

    @After
    fun tearDown() = backend.stop()

    private fun page(name: String, body: String) = File(served, name).writeText("<html><head>$body</head></html>")
    /**
     * Wraps the link in surrounding text, as in a shared message, so extraction has to find the
     * URL inside it.
     */
    private fun share(name: String) = "看看这个 $base$name 复制打开"
    private fun saved(ext: String) = works.listFiles().orEmpty().filter { it.name.endsWith(ext) }
    private fun toast() = ShadowToast.getTextOfLatestToast()
    /**
     * Reads the MMKV list stored under key: a count at key+"size" and entries at key+0, key+1 and
     * so on, in stored order. Missing entries come back null.
     */
    private fun history(key: String) = (0 until MMKV.defaultMMKV().getInt(key + "size", 0)).map { MMKV.defaultMMKV().getString(key + it, null) }

    /**
     * Delegates to the shared media helper with a bound of 20, failing with the label `what` if
     * cond never holds.
     */
    private fun waitUntil(what: String, cond: () -> Boolean) = com.solvalin.videoextract.media.waitUntil(what, 20, cond)

    /**
     * Opens a fresh VideoExtractActivity, types the link and clicks submit. The result arrives
     * later, so callers wait on the UI afterwards.
     */
    private fun submit(link: String): VideoExtractActivity {
        val a = Robolectric.buildActivity(VideoExtractActivity::class.java).setup().get()
        a.binding.viewEdLink.setText(link)
        a.binding.viewSubmitLink.performClick()
        return a
    }

    /**
     * Takes the next intent the activity started; each call consumes one.
     */
    private fun next(a: Activity): Intent = shadowOf(a).nextStartedActivity

    @Test
    fun videoResultThenSaveVideoAndCover() {
        val a = submit(share("video.html"))
        waitUntil("video result") { a.binding.viewMore.visibility == View.VISIBLE }
        assertEquals("My clip", a.binding.viewTitle.text.toString())
        assertEquals(base + "clip.mp4", a.videoUrl)
        // One successful extraction raises VIDEO_TAG_EXTRACT to 1 and stores the share text in
        // VIDEO_LINKS.
        assertEquals(1, PrefStore.getCount("VIDEO_TAG_EXTRACT"))
        assertTrue(history("VIDEO_LINKS")[0]!!.contains("video.html"))
        a.binding.saveToVideo.performClick()
        // The save button's text changes once the file is written, and the test waits for that.
        waitUntil("video saved") { a.binding.saveToVideo.text == "已保存" }
        assertTrue(saved(".mp4").single().readBytes().contentEquals(clip))
        // Saving the same video again opens a ConfirmDialog instead of saving, and its title is
        // checked.
        a.binding.saveToVideo.performClick()
        assertEquals("重复保存提示", (ShadowDialog.getLatestDialog() as ConfirmDialog).binding.tvTitle.text.toString())
        a.binding.viewCoverSave.performClick()
        // The cover comes from the og:image URL; the test waits until any file appears in the
        // cover directory.
        waitUntil("cover saved") { File(StorageConstants.coverDir).list().orEmpty().isNotEmpty() }
    }

    @Test
    fun imageResultThenSaveTheSet() {
        val a = submit(share("images.html"))
        waitUntil("image result") { a.binding.viewImg.visibility == View.VISIBLE }
        assertEquals("Pics", a.binding.viewTitleImg.text.toString())
        // Both img tags are found whatever their quote style.
        assertEquals(2, a.binding.imgRecyclerView.adapter!!.itemCount)
        a.binding.saveSrc.performClick()
        waitUntil("images saved") { toast() == "提取成功！" }
        // Each image is saved with its served content, and a finished save opens SrcListActivity.
        assertEquals(listOf("png a", "png b"), saved(".png").sortedBy { it.name }.map { it.readText() })
        assertEquals(SrcListActivity::class.java.name, next(a).component!!.className)
    }

    @Test
    fun emptyLinkParseFailureAndServerFailure() {
        val a = submit("")
        assertEquals("请先粘贴链接！", toast())
        a.binding.viewEdLink.setText(share("empty.html"))
        a.binding.viewSubmitLink.performClick()
        // The page with nothing to extract ends in the parse-failure toast.
        waitUntil("parse failure") { toast() == "解析失败！" }
        // With the server stopped, the request fails and the toast ends with the retry suffix.
        backend.stop()
        a.binding.viewSubmitLink.performClick()
        waitUntil("server failure") { toast().endsWith(",请稍后重试！") }
        // Neither failure counts as a use.
        assertEquals(0, PrefStore.getCount("VIDEO_TAG_EXTRACT"))
        // Restarted so tearDown has a running server to stop.
        backend = BackendServer.start(app.getString(R.string.api_base_url), served)
    }

    @Test
    fun usageLimitGatesNonVipUsers() {
        // With the count at 2, the advert and review options on and VIDEO_TIME at 1, submit shows
        // the limit dialog instead of extracting.
        PrefStore.put(2, "VIDEO_TAG_EXTRACT")
        PrefStore.put(true, "showAdvert")
        PrefStore.put(true, "showDiscuss")
        PrefStore.put(1, "VIDEO_TIME")
        val a = submit(share("video.html"))
        val gate = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(gate.isShowing)
        // The pay link opens PayVipActivity; the same dialog instance is then used for the ad
        // action.
        gate.findViewById<View>(R.id.pay_link)!!.performClick()
        assertEquals(PayVipActivity::class.java.name, next(a).component!!.className)
        gate.findViewById<View>(R.id.ad_read)!!.performClick() // no reward: nothing is extracted
        waitUntil("no ad") { !gate.isShowing }
        // Idles the main looper for a second so any delayed extraction would have shown its result
        // before the GONE check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(View.GONE, a.binding.viewMore.visibility)
        a.binding.viewSubmitLink.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<View>(R.id.main_message)!!.performClick()
        assertEquals(1, PrefStore.getCount("VIDEO_TAG_EXTRACT")) // the review path grants one more use
        // With the count reset to 2 and the reward flag on, the ad path grants the use and the
        // result appears. The flag is static, so it is switched off again straight after the
        // click.
        PrefStore.put(2, "VIDEO_TAG_EXTRACT")
        TTAdSdk.setRewardGrantedForTest(true)
        a.binding.viewSubmitLink.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<View>(R.id.ad_read)!!.performClick()
        TTAdSdk.setRewardGrantedForTest(false)
        waitUntil("rewarded extraction") { a.binding.viewMore.visibility == View.VISIBLE }
    }

    @Test
    fun audioExtractionTakesTheSoundOutOfTheVideo() {
        // Replaces clip.mp4 with a one-second 64x64 test video carrying a sine tone, made by the
        // ffmpeg binary on the path, so the served clip has an audio track. The output is drained
        // so the process cannot stall on a full pipe, and exit code 0 is required.
        val p = ProcessBuilder("ffmpeg", "-y", "-f", "lavfi", "-i", "testsrc=duration=1:size=64x64", "-f", "lavfi", "-i", "sine=duration=1",
            "-shortest", File(served, "clip.mp4").path).redirectErrorStream(true).start()
        p.inputStream.readBytes()
        assertEquals(0, p.waitFor())
        val a = Robolectric.buildActivity(AudioExtractActivity::class.java).setup().get()
        a.binding.viewEdLink.setText(share("video.html"))
        a.binding.viewSubmitLink.performClick()
        // Saving ends with a toast that starts with the saved-to prefix; exactly one non-empty mp3
        // is then expected.
        waitUntil("audio saved") { toast()?.startsWith("已保存到") == true }
        assertTrue(saved(".mp3").single().length() > 0)
        assertEquals(1, history("AUDIO_LINKS").size)
        // The list button opens the history list with AUDIO_LINKS in the "type" extra.
        a.binding.linkList.performClick()
        assertEquals("AUDIO_LINKS", next(a).getStringExtra("type"))
    }

    @Test
    fun captionScreenDownloadsTheVideo() {
        // The caption screen downloads the video directly, stores one URLS_LINKS entry and counts
        // one VIDEO_TAG_URL_TEXT use.
        val a = Robolectric.buildActivity(UrlVideoExtractActivity::class.java).setup().get()
        a.binding.viewEdLink.setText(share("video.html"))
        a.binding.viewSubmitLink.performClick()
        waitUntil("video downloaded") { toast() == "下载成功，已保存到相册" }
        assertTrue(saved(".mp4").single().readBytes().contentEquals(clip))
        assertEquals(1, history("URLS_LINKS").size)
        assertEquals(1, PrefStore.getCount("VIDEO_TAG_URL_TEXT"))
    }

    @Test
    fun historyListRowActions() {
        // Seeds VIDEO_LINKS oldest first with timestamps 1000 and 2000; the list is expected to
        // show them newest first.
        PrefStore.putList(listOf(LinksBean(share("video.html"), 1000L), LinksBean(share("images.html"), 2000L)), "VIDEO_LINKS")
        val extract = Robolectric.buildActivity(VideoExtractActivity::class.java).setup().get()
        extract.binding.linkList.performClick()
        // The list activity is started with the intent the extract screen sent, so it reads the
        // same history key.
        val a = Robolectric.buildActivity(LinkListActivity::class.java, next(extract)).setup().get()
        val rv = a.binding.mVideoRecyclerView
        assertEquals(listOf(share("images.html"), share("video.html")), a.links.map { it.url }) // newest first
        // Row 1 is the older video link; its copy action puts the full share text on the
        // clipboard.
        row(rv, 1).findViewById<View>(R.id.links_copy).performClick()
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals(share("video.html"), clip.getItemAt(0).text.toString())
        // Tapping row 0 opens the link player, carrying the share text in the "type" extra.
        row(rv, 0).performClick()
        val play = next(a)
        assertEquals(VideoPlayLinksActivity::class.java.name, play.component!!.className)
        assertEquals(share("images.html"), play.getStringExtra("type"))
        // Extracting from a row downloads the video and adds a new entry. The list grows to 3 with
        // it on top, while the store appends it at the end.
        row(rv, 1).findViewById<View>(R.id.links_ti).performClick()
        waitUntil("video downloaded") { saved(".mp4").isNotEmpty() && a.links.size == 3 }
        assertEquals(share("video.html"), a.links[0].url)
        assertTrue(history("VIDEO_LINKS").last()!!.contains("video.html")) // the store keeps the oldest first
        // Row 2 is now the oldest video entry; deleting it leaves two stored entries.
        row(rv, 2).findViewById<View>(R.id.links_delete).performClick()
        assertEquals(2, history("VIDEO_LINKS").size)
        // Row 1 is now the image link. Extracting it saves both images, finishes the list, opens
        // SrcListActivity and stores a third entry.
        row(rv, 1).findViewById<View>(R.id.links_ti).performClick()
        waitUntil("image set saved") { a.isFinishing }
        assertEquals(2, saved(".png").size)
        assertEquals(SrcListActivity::class.java.name, next(a).component!!.className)
        val stored = history("VIDEO_LINKS")
        assertEquals(3, stored.size)
        assertEquals(listOf("images", "video", "images"), stored.map { it!!.substringAfter("media/").substringBefore(".html") }) // oldest first
    }

    @Test
    fun linkPlayerFromAHistoryRowDownloadsThenPlaysRenamesSharesAndDeletesTheSavedVideo() {
        // Served without an extension; the saved file is still expected to end in .mp4.
        File(served, "citywalk").writeText("<html><head><video src=\"clip.mp4\"></video></head></html>")
        // Stored oldest first, so the list shows citywalk at row 0 and the unserved page at row 1.
        PrefStore.putList(listOf(LinksBean(share("gone.html"), 1000L), LinksBean("看看 ${base}citywalk", 2000L)), "VIDEO_LINKS")
        val extract = Robolectric.buildActivity(VideoExtractActivity::class.java).setup().get()
        extract.binding.linkList.performClick()
        val list = Robolectric.buildActivity(LinkListActivity::class.java, next(extract)).setup().get()
        // Opens the player for a list row and idles the main looper for 300 ms, so delayed startup
        // work has run before confirm() answers any dialog it showed.
        fun player(pos: Int): VideoPlayLinksActivity {
            row(list.binding.mVideoRecyclerView, pos).performClick()
            return Robolectric.buildActivity(VideoPlayLinksActivity::class.java, next(list)).setup().get()
                .also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)) }
        }
        val gone = player(1)
        // Sharing before any download is refused with a toast. Confirming the download of the
        // missing video then ends in the failure toast.
        gone.binding.viewShare.performClick() // nothing saved yet
        assertEquals("请先下载视频！", toast())
        confirm(true)
        waitUntil("下载失败！") { toast() == "下载失败！" }

        val a = player(0) // a link without an extension
        confirm(true)
        waitUntil("saved") { toast() == "下载成功，已保存到相册" }
        val file = saved(".mp4").single()
        // After the download, the player points at the local file and the toolbar shows its name
        // without the extension.
        assertEquals(file.path, a.binding.videoPlayer.jzDataSource.currentUrl)
        assertEquals(file.nameWithoutExtension, a.binding.toolbar.title)
        // Share wraps a send intent in EXTRA_INTENT, and the streamed Uri's last segment is the
        // saved file name.
        a.binding.viewShare.performClick()
        val sent = next(a).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(file.name, sent.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!.lastPathSegment)
        // Renaming to "renamed" keeps the .mp4 extension, and the player follows the new filePath.
        a.binding.viewReName.performClick()
        rename("renamed")
        assertEquals(listOf("renamed.mp4"), saved(".mp4").map { it.name })
        assertEquals(a.filePath, a.binding.videoPlayer.jzDataSource.currentUrl)
        // A confirmed delete removes the file and closes the player.
        a.binding.viewDelete.performClick()
        confirm(true)
        assertTrue(saved(".mp4").isEmpty())
        assertTrue(a.isFinishing)
    }
}
