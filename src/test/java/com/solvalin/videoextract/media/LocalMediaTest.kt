/*
 * Drives the audio list, audio player and video player screens under Robolectric against real
 * files in the app's folders, and checks both what the screens show and what happens on disk. Each
 * test starts from setUpMedia, which gives fresh work and cover folders and lets MediaRows answer
 * MediaStore queries with the files a test registers under a uri. Screens are chained by building
 * the next activity from the intent the previous one started. Confirm and rename dialogs are
 * answered through helpers that idle the main looper, so their effects can be asserted at once.
 */
package com.solvalin.videoextract.media

import android.app.Activity
import android.content.Intent
import android.graphics.SurfaceTexture
import android.os.Looper
import android.view.TextureView
import android.provider.MediaStore
import android.widget.Button
import androidx.core.view.children
import com.huawei.hms.videoeditor.ui.actions.PlayerHolder
import com.huawei.hms.videoeditor.ui.actions.StorageConstants
import com.solvalin.videoextract.R
import com.solvalin.videoextract.ui.MainActivity
import com.solvalin.videoextract.ui.audio.AudioListActivity
import com.solvalin.videoextract.ui.audio.AudioPlayActivity
import com.solvalin.videoextract.ui.video.VideoPlayActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import java.io.File
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class LocalMediaTest {
    @Before
    fun setUp() = setUpMedia()

    @Test
    fun audioListScansPreviewsSearchesDeletesPicksAndReleasesPlayer() {
        // The list sees these files only because the next line registers them with MediaRows under
        // the audio uri.
        val dir = app.getExternalFilesDir("music")!!.path
        val one = file(dir, "one.mp3"); val two = file(dir, "two.mp3"); val three = file(dir, "three.mp3")
        MediaRows.files[MediaStore.Audio.Media.EXTERNAL_CONTENT_URI] = listOf(one, two, three)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Opening the list through the home button checks that the button titled 选择音频 starts
        // AudioListActivity.
        main.binding.list.children.filterIsInstance<Button>().first { it.text == "选择音频" }.performClick()
        val c = Robolectric.buildActivity(AudioListActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        val a = c.get()
        val rv = a.binding.mVideoRecyclerView
        // Rows load asynchronously, so the adapter count is polled rather than asserted right
        // after setup.
        waitUntil("audio rows") { rv.adapter?.itemCount == 3 }
        // MediaRows reports date_modified in whole seconds, so the list's milliseconds lose their
        // sub-second part: 12_345 ms becomes 12 s and reads back as 12_000.
        assertEquals(1000L * (one.lastModified() / 1000), a.audioList[0].lastModified)
        // file() writes each file's own name as its content, so two.mp3 holds 7 bytes and the row
        // size must match.
        assertEquals(two.length(), a.audioList[1].size)
        row(rv, 0).findViewById<android.view.View>(R.id.im_play).performClick()
        assertEquals(0, a.playingPosition)
        // The list plays through the player held in PlayerHolder, the same field the teardown
        // check reads later.
        assertTrue(PlayerHolder.mediaPlayer!!.isPlaying)
        a.searchView.setQuery("tw", false)
        waitUntil("filtered") { a.adapter.items.size == 1 }
        // Narrowing the rows to two.mp3 resets the playing position to -1 even though row 0 was
        // playing.
        assertEquals(-1, a.playingPosition)
        // The empty query brings all three rows back, so the positions below refer to the full
        // list again.
        a.searchView.setQuery("", false)
        // delete: cancelled keeps the file, confirmed removes file and row
        row(rv, 2).findViewById<android.view.View>(R.id.view02).performClick()
        confirm(false)
        assertTrue(three.exists())
        row(rv, 2).findViewById<android.view.View>(R.id.view02).performClick()
        confirm(true)
        assertFalse(three.exists())
        assertEquals(2, a.adapter.items.size)
        // Now that three.mp3 is gone, row 1 is two.mp3, and view01 opens it in AudioPlayActivity.
        row(rv, 1).findViewById<android.view.View>(R.id.view01).performClick()
        val play = Robolectric.buildActivity(AudioPlayActivity::class.java, shadowOf(a).nextStartedActivity).setup().get()
        assertEquals(two.path, play.filePath)
        // a delete in the player reloads the list (REFRESH_AUDIO_LIST)
        val before = a.adapter
        play.binding.audioDelete.performClick()
        confirm(true)
        // The list shows a reload by installing a new adapter object, so the test compares
        // identity, not item count.
        waitUntil("reloaded") { a.adapter !== before }
        // MediaRows skips files no longer on disk, so only one.mp3 comes back after two.mp3 is
        // deleted in the player.
        assertEquals(listOf(one.path), a.adapter.items.map { it.url })
        row(rv, 0).findViewById<android.view.View>(R.id.im_play).performClick()
        // Playback is started first so that the list's teardown must release the shared player and
        // clear PlayerHolder.
        c.pause().stop().destroy()
        assertNull(PlayerHolder.mediaPlayer)
        // Built without a caller intent, the list still answers a row tap with RESULT_OK and the
        // file path in "type".
        val b = Robolectric.buildActivity(AudioListActivity::class.java).setup().get()
        waitUntil("rows again") { b.binding.mVideoRecyclerView.adapter?.itemCount == 1 }
        row(b.binding.mVideoRecyclerView, 0).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(b).resultCode)
        assertEquals(one.path, shadowOf(b).resultIntent.getStringExtra("type"))
    }

    @Test
    fun audioPlayPlaysSeeksCompletesRenamesSharesDeletes() {
        val dir = StorageConstants.downloadDir
        // taken.mp3 holds "other", so a rename that clashes with it can be seen to leave its
        // content alone.
        val song = file(dir, "song.mp3"); val taken = file(dir, "taken.mp3", "other")
        // An hour-long song in a half-hour time zone: the total reads hours, minutes and seconds.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3725000, 0) }
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"))
        // The zone is restored in finally so that a failing setup cannot leave it changed for
        // other tests. The total label is already set when setup returns.
        val c = try { Robolectric.buildActivity(AudioPlayActivity::class.java, Intent().putExtra("type", song.path)).setup() } finally { TimeZone.setDefault(zone) }
        val a = c.get()
        // 3_725_000 ms is 3725 s, that is 1 h 2 min 5 s; read as a clock time at +05:30 it would
        // instead show 06:32:05.
        assertEquals("1:02:05", a.binding.totalTime.text.toString())
        // Playback starts by itself after setup, and each imPlay click toggles between pausing and
        // playing.
        assertTrue(a.player!!.isPlaying)
        a.binding.imPlay.performClick()
        assertFalse(a.player!!.isPlaying)
        a.binding.imPlay.performClick()
        a.binding.seekBar.progress = 600
        // Setting progress alone does not move the player; the stop-tracking callback seeks, and
        // idling lets the posted work run before the position is read.
        shadowOf(a.binding.seekBar).onSeekBarChangeListener.onStopTrackingTouch(a.binding.seekBar)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(600, a.player!!.currentPosition)
        a.binding.audioRename.performClick()
        // A clash with an existing name must not overwrite it: song.mp3 stays and taken.mp3 still
        // reads "other".
        rename("taken")
        assertTrue(song.exists())
        assertEquals("other", taken.readText())
        a.binding.audioRename.performClick()
        rename("tune")
        assertFalse(song.exists())
        // The extension is kept and filePath follows the moved file, so the share and delete below
        // act on tune.mp3.
        assertEquals(File(dir, "tune.mp3").path, a.filePath)
        a.binding.audioShare.performClick()
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(a).nextStartedActivity.action)
        a.binding.audioDelete.performClick()
        confirm(false)
        assertTrue(File(a.filePath!!).exists())
        a.binding.audioDelete.performClick()
        confirm(true)
        assertFalse(File(a.filePath!!).exists())
        assertTrue(a.isFinishing)
    }

    @Test
    fun videoPlayPlaysRenamesSharesDeletes() {
        val video = file(StorageConstants.downloadDir, "clip.mp4")
        // An hour-long video in a half-hour time zone: once its surface is there it plays, and the end label reads hours.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3725000, 0) }
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"))
        val a = try { Robolectric.buildActivity(VideoPlayActivity::class.java, Intent().putExtra("type", video.path)).setup().get() } finally { TimeZone.setDefault(zone) }
        (a.binding.videoPlayer.mediaInterface as TextureView.SurfaceTextureListener).onSurfaceTextureAvailable(SurfaceTexture(0), 320, 240)
        // The end label shows 00:00 until the player reports a duration, so the test waits for it
        // to change.
        waitUntil("end time") { a.binding.endTime.text.toString() != "00:00" }
        assertEquals("1:02:05", a.binding.endTime.text.toString())
        // A file with no extension in a folder whose name has a dot opens with an empty title.
        val bare = file(File(StorageConstants.downloadDir, "my.films").path, "clip")
        assertEquals("", Robolectric.buildActivity(VideoPlayActivity::class.java, Intent().putExtra("type", bare.path)).setup().get().binding.toolbar.title)
        a.binding.viewPlays.performClick()
        a.binding.viewReName.performClick()
        rename("film")
        assertFalse(video.exists())
        assertTrue(File(a.filePath!!).exists())
        // After the rename, the video view's data source points at the new path rather than the
        // removed one.
        assertEquals(a.filePath, a.binding.videoPlayer.jzDataSource.currentUrl)
        a.binding.viewShare.performClick()
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(a).nextStartedActivity.action)
        a.binding.viewDelete.performClick()
        confirm(true)
        assertFalse(File(a.filePath!!).exists())
        assertTrue(a.isFinishing)
    }
}
