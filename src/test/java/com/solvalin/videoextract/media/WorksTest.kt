/*
 * Covers the works screens reached from the home screen: the video, image and audio tabs, the
 * lists they open, and the text works lists. Files are written straight into the download, cover
 * and text folders, some with set modification times, so list order and reloads can be checked
 * against what is on disk. The helper tab clicks a home button and returns the fragment shown for
 * it, and started takes the intent the last tap launched. Most flows end with a rename or delete
 * answered through the dialog helpers, then wait for the affected list to reload before asserting.
 */
package com.solvalin.videoextract.media

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import androidx.core.view.children
import androidx.fragment.app.Fragment
import com.huawei.hms.videoeditor.ui.actions.StorageConstants
import com.solvalin.videoextract.R
import com.solvalin.videoextract.ui.MainActivity
import com.solvalin.videoextract.ui.TextShowActivity
import com.solvalin.videoextract.ui.WorkAudioFragment
import com.solvalin.videoextract.ui.WorkFileListActivity
import com.solvalin.videoextract.ui.WorkImageFragment
import com.solvalin.videoextract.ui.WorkVideoFragment
import com.solvalin.videoextract.ui.WorkVideoMultipleListActivity
import com.solvalin.videoextract.ui.WorksAudioListActivity
import com.solvalin.videoextract.ui.WorksFileListBatchActivity
import com.solvalin.videoextract.ui.WorksListActivity
import com.solvalin.videoextract.ui.audio.AudioPlayActivity
import com.solvalin.videoextract.ui.image.ShowImageListActivity
import com.solvalin.videoextract.ui.image.SrcListActivity
import com.solvalin.videoextract.ui.video.VideoPlayActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class WorksTest {
    @Before
    fun setUp() = setUpMedia()

    /**
     * Fragments are tagged with their button's title, so one string both clicks the button and
     * finds the fragment. Idling first lets the fragment transaction commit.
     */
    private fun tab(main: MainActivity, title: String): Fragment {
        main.binding.list.children.filterIsInstance<Button>().first { it.text == title }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return main.supportFragmentManager.findFragmentByTag(title)!!
    }

    /**
     * nextStartedActivity removes the intent from the shadow's queue, so each call yields the next
     * start only once.
     */
    private fun started(a: android.app.Activity) = shadowOf(a).nextStartedActivity

    @Test
    fun videoTabListsNewestFirstPlaysSharesRenamesDeletes() {
        val dl = StorageConstants.downloadDir
        // a.mp4 is the oldest; b.mp4 is newer, and c.mp4, in a different folder, is the newest,
        // which fixes the expected order.
        val a = file(dl, "a.mp4").apply { setLastModified(1_000_000_000_000) }
        val b = file(dl, "b.mp4").apply { setLastModified(1_500_000_000_000) }
        val c = file(app.getExternalFilesDir("video")!!.path, "c.mp4").apply { setLastModified(1_600_000_000_000) }
        // song.mp3 shares the download folder with the videos, and the video tab must leave it
        // out.
        file(dl, "song.mp3")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val f = tab(main, "作品视频") as WorkVideoFragment
        waitUntil("rows") { f.adapter?.itemCount == 3 }
        // both folders in one order, newest first, audio left out
        assertEquals(listOf(c.path, b.path, a.path), f.adapter!!.items.map { it.url })
        val rv = f.binding.viewRecyclerView
        row(rv, 0).performClick()
        // Row 0 is c.mp4, the newest, and its tap passes that path in "type".
        assertEquals(c.path, started(main).getStringExtra("type"))
        row(rv, 1).findViewById<View>(R.id.iv_item_share).performClick()
        assertEquals(Intent.ACTION_CHOOSER, started(main).action)
        row(rv, 1).findViewById<View>(R.id.iv_item_more).performClick()
        // Row 1 is b.mp4; the name a clashes with a.mp4, so b.mp4 stays and a.mp4 keeps its
        // content, which is its own name.
        rename("a")
        assertTrue(b.exists())
        assertEquals("a.mp4", a.readText())
        row(rv, 1).findViewById<View>(R.id.iv_item_more).performClick()
        rename("film")
        assertFalse(b.exists())
        // After the reload, film.mp4 is expected ahead of c.mp4 and a.mp4.
        waitUntil("reloaded") { f.adapter?.items?.map { File(it.url!!).name } == listOf("film.mp4", "c.mp4", "a.mp4") }
        // Row 2 is now a.mp4; rows are looked up again because the reload may have rebuilt them.
        row(f.binding.viewRecyclerView, 2).findViewById<View>(R.id.iv_item_del).performClick()
        confirm(false)
        assertTrue(a.exists())
        row(f.binding.viewRecyclerView, 2).findViewById<View>(R.id.iv_item_del).performClick()
        confirm(true)
        assertFalse(a.exists())
        waitUntil("deleted") { f.adapter?.itemCount == 2 }
        f.binding.viewSubmitLink.performClick()
        assertEquals(WorkVideoMultipleListActivity::class.java.name, started(main).component!!.className)
    }

    @Test
    fun videoListsSelectAllDeleteTheSelectedAndShowTheEmptyView() {
        // The works list reads the download folder directly, so these four videos need no
        // MediaRows entry.
        val v = (1..4).map { file(StorageConstants.downloadDir, "v$it.mp4") }
        // 我的作品 from the home: a tap plays, a delete in the player reloads it (REFRESH_VIDEO_LIST);
        // in select mode taps select, delete ends select mode (DispatchRunnable 23)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.list.children.filterIsInstance<Button>().first { it.text == "我的作品" }.performClick()
        val w = Robolectric.buildActivity(WorksListActivity::class.java, started(main)).setup().get()
        waitUntil("rows") { w.adapter!!.itemCount == 4 }
        row(w.binding.viewRecyclerView, 0).performClick()
        val play = Robolectric.buildActivity(VideoPlayActivity::class.java, started(w)).setup().get()
        assertEquals("返回", play.binding.viewHt.text.toString())
        play.binding.viewDelete.performClick()
        confirm(true)
        // The player's delete leaves 3 of the 4 files, and the list reloads to match.
        waitUntil("reloaded") { w.adapter!!.itemCount == 3 }
        // imDeldet02 enters select mode; the first imSelect selects all 3 and the second clears
        // them, so the next tap leaves exactly one selected.
        w.binding.imDeldet02.performClick()
        w.binding.imSelect.performClick()
        assertEquals("已选(3)", w.binding.tvSelsetNumber.text.toString())
        w.binding.imSelect.performClick()
        row(w.binding.viewRecyclerView, 0).performClick()
        assertEquals("已选(1)", w.binding.tvSelsetNumber.text.toString())
        w.binding.imDeldet.performClick()
        confirm(true)
        // The list leaves select mode once the delete is done, which is what the wait detects.
        waitUntil("deleted") { !w.selectMode }
        assertEquals(2, w.adapter!!.itemCount)
        assertEquals(2, v.count { it.exists() })
        // With rows left, the empty view stays hidden and the select-mode button shows again.
        assertEquals(View.GONE, w.binding.viewEmpty.empty.visibility)
        assertEquals(View.VISIBLE, w.binding.imDeldet02.visibility)
        // WorkVideoMultipleListActivity: select all (ClickDispatcher 16), delete (ViewClickDispatcher 17), row play and delete
        val m = Robolectric.buildActivity(WorkVideoMultipleListActivity::class.java).setup().get()
        waitUntil("rows") { m.adapter!!.itemCount == 2 }
        val rv = m.binding.viewRecyclerView
        row(rv, 0).performClick()
        // In this list a plain tap selects the row, and the count label follows.
        assertEquals("已选(1)", m.binding.tvNum.text.toString())
        m.binding.tvAll.performClick()
        assertEquals("已选(2)", m.binding.tvNum.text.toString())
        m.binding.tvDel.performClick()
        confirm(false)
        assertEquals(2, v.count { it.exists() })
        // tvAll selected both rows before; pressed again, it clears every mark.
        m.binding.tvAll.performClick()
        assertEquals("已选(0)", m.binding.tvNum.text.toString())
        assertFalse(m.mediaList.any { it.isSelect })
        // This row child starts playback with the row's url in "type".
        row(rv, 0).findViewById<View>(0x7f090419).performClick()
        assertEquals(m.mediaList[0].url, started(m).getStringExtra("type"))
        // The path is kept before the delete because mediaList changes afterwards.
        val first = File(m.mediaList[0].url!!)
        // This row child asks for confirmation and deletes only that row's file.
        row(rv, 0).findViewById<View>(0x7f090423).performClick()
        confirm(true)
        assertFalse(first.exists())
        assertEquals(1, m.adapter!!.itemCount)
        m.binding.tvAll.performClick()
        m.binding.tvDel.performClick()
        confirm(true)
        waitUntil("emptied") { m.mediaList.isEmpty() }
        // When every file is deleted, the adapter shows its empty view.
        assertTrue(m.adapter!!.displayEmptyView())
        assertTrue(v.none { it.exists() })
        // the works list of an empty folder shows its empty view
        val e = Robolectric.buildActivity(WorksListActivity::class.java).setup().get()
        // All four videos are gone by now, so a fresh works list finds an empty folder.
        waitUntil("empty") { e.binding.viewEmpty.empty.visibility == View.VISIBLE }
    }

    @Test
    fun audioAndImageTabsPlayShowOpenTheirListsAndFollowTheFolders() {
        val dl = StorageConstants.downloadDir
        // b.mp3 is newer than a.mp3, so b.mp3 comes first in both audio lists.
        file(dl, "a.mp3").setLastModified(1_000_000_000_000)
        file(dl, "b.mp3").setLastModified(1_500_000_000_000)
        // The image tab reads coverDir, so these three covers are its rows.
        val png = (1..3).map { file(StorageConstants.coverDir, "p$it.png") }
        val c = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = c.get()
        val img = tab(main, "作品图片") as WorkImageFragment
        waitUntil("images") { img.imageList.size == 3 }
        // a tap shows that image alone, and 删除 there (ImageListDeleteConfirmListener) removes only it
        row(img.binding.mVideoRecyclerView, 1).performClick()
        val shown = started(main)
        // The viewer gets a one-item "paths" list holding only the tapped image.
        assertEquals(arrayListOf(img.imageList[1].url), shown.getStringArrayListExtra("paths"))
        Robolectric.buildActivity(ShowImageListActivity::class.java, shown).setup().get().binding.tvDel.performClick()
        confirm(true)
        assertEquals(2, png.count { it.exists() })
        // back on the home, the tab lists the folder as it is
        c.pause().resume()
        waitUntil("images reloaded") { img.imageList.size == 2 }
        img.binding.viewSubmitLink.performClick()
        assertEquals(SrcListActivity::class.java.name, started(main).component!!.className)
        val au = tab(main, "作品音频") as WorkAudioFragment
        waitUntil("audio") { au.adapter!!.itemCount == 2 }
        row(au.binding.mVideoRecyclerView, 1).findViewById<View>(R.id.im_play).performClick()
        // The tab plays through its own mediaPlayer field, not the list screen's player.
        assertTrue(au.mediaPlayer!!.isPlaying)
        // a tap on another row stops playback and clears the playing row's mark
        row(au.binding.mVideoRecyclerView, 0).performClick()
        assertEquals(-1, au.playingIndex)
        assertFalse(au.mediaPlayer!!.isPlaying)
        assertEquals(listOf(false, false), au.mediaList.map { it.isPlay })
        au.binding.viewSubmitLink.performClick()
        val list = Robolectric.buildActivity(WorksAudioListActivity::class.java, started(main)).setup().get()
        waitUntil("audio") { list.adapter!!.itemCount == 2 }
        row(list.binding.viewRecyclerView, 0).performClick()
        val play = Robolectric.buildActivity(AudioPlayActivity::class.java, started(list)).setup().get()
        // Row 0 is b.mp3, the newer file.
        assertEquals(File(dl, "b.mp3").path, play.filePath)
        // a rename in the player reloads 我的音频 and the tab (REFRESH_AUDIO_LIST)
        play.binding.audioRename.performClick()
        rename("c")
        // Both the 我的音频 list and the tab must reload, with c.mp3 still ahead of a.mp3.
        waitUntil("renamed") { listOf(list.mediaList, au.mediaList).all { l -> l.map { it.displayName } == listOf("c.mp3", "a.mp3") } }
        list.binding.tvAll.performClick()
        // After tvAll, a tap on row 0 leaves exactly one row selected: c.mp3, which the confirmed
        // delete below removes.
        row(list.binding.viewRecyclerView, 0).performClick()
        assertEquals("已选(1)", list.binding.tvNum.text.toString())
        list.binding.tvDel.performClick()
        confirm(false)
        assertTrue(File(dl, "c.mp3").exists())
        list.binding.tvDel.performClick()
        confirm(true)
        waitUntil("deleted") { list.mediaList.size == 1 }
        assertFalse(File(dl, "c.mp3").exists())
        // the tab shown again lists the folder as it is
        tab(main, "作品图片")
        tab(main, "作品音频")
        waitUntil("audio reloaded") { au.mediaList.size == 1 }
    }

    @Test
    fun textWorksShowRenameSelectAllAndDelete() {
        val dir = File(app.getExternalFilesDir(null), "texts").apply { mkdirs() }
        // setUpMedia does not set textDir, so this test points it at a folder of its own.
        StorageConstants.textDir = dir.path
        val a = file(dir.path, "a.txt", "caption"); val b = file(dir.path, "b.txt")
        val list = Robolectric.buildActivity(WorkFileListActivity::class.java).setup().get()
        // No wait comes before this tap, so the rows are expected to be there as soon as setup
        // returns.
        row(list.binding.viewRecyclerView, 0).performClick()
        assertEquals(TextShowActivity::class.java.name, started(list).component!!.className)
        // On this screen, tvAll opens the batch list rather than selecting rows.
        list.binding.tvAll.performClick()
        val batch = Robolectric.buildActivity(WorksFileListBatchActivity::class.java, started(list)).setup().get()
        waitUntil("rows") { batch.adapter!!.itemCount == 2 }
        val rv = batch.binding.viewRecyclerView
        // The batch order is not fixed here, so a.txt's row is found by its url.
        val i = batch.mediaList.indexOfFirst { it.url == a.path }
        row(rv, i).performLongClick()
        // A long click renames; "b" clashes with b.txt, so neither file changes.
        rename("b")
        assertEquals("caption", a.readText())
        assertEquals("b.txt", b.readText())
        row(rv, i).performLongClick()
        rename("c")
        assertFalse(a.exists())
        // The rename to c moves a.txt's content along to c.txt.
        assertEquals("caption", File(dir, "c.txt").readText())
        row(rv, 0).performClick()
        assertEquals("已选(1)", batch.binding.tvNum.text.toString())
        batch.binding.tvAll.performClick()
        assertEquals("已选(2)", batch.binding.tvNum.text.toString())
        batch.binding.tvDel.performClick()
        confirm(false)
        // The cancelled delete leaves both files, c.txt and b.txt.
        assertEquals(2, dir.list()!!.size)
        batch.binding.tvDel.performClick()
        confirm(true)
        // The delete is done once the list is empty and tvDel is hidden.
        waitUntil("deleted") { batch.mediaList.isEmpty() && batch.binding.tvDel.visibility == View.GONE }
        assertEquals(0, dir.list()!!.size)
        assertTrue(batch.adapter!!.displayEmptyView())
    }
}
