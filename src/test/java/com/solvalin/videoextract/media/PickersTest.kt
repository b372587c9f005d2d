/*
 * Exercises the image, video and cover pickers and the frame extraction screen. Their input comes
 * from MediaRows, from ShadowMediaMetadataRetriever, or from a clip that RxFFmpeg makes. The
 * picker tests check where a row tap leads: a viewer by default, the class named in "target" when
 * given, a selection mark in the multiple list, or the segmentation screen, whose cut mark follows
 * the retrieved duration. The viewer and cover screens are then driven through their delete
 * dialogs and checked on disk.
 */
package com.solvalin.videoextract.media

import android.content.Intent
import android.media.MediaMetadataRetriever
import android.provider.MediaStore
import com.huawei.hms.videoeditor.ui.actions.StorageConstants
import com.solvalin.videoextract.ui.image.ImageListActivity
import com.solvalin.videoextract.ui.image.ShowImageActivity
import com.solvalin.videoextract.ui.image.ShowImageListActivity
import com.solvalin.videoextract.ui.image.SrcListActivity
import com.solvalin.videoextract.ui.image.TripleCoverActivity
import com.solvalin.videoextract.ui.video.VideoExtractImageActivity
import com.solvalin.videoextract.ui.video.VideoListActivity
import com.solvalin.videoextract.ui.video.VideoMultipleListActivity
import com.solvalin.videoextract.ui.video.VideoPlayActivity
import com.solvalin.videoextract.ui.video.VideoSegmentationActivity
import com.solvalin.videoextract.ui.video.VideoSegmentationListActivity
import io.microshow.rxffmpeg.RxFFmpegInvoke
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PickersTest {
    @Before
    fun setUp() = setUpMedia()

    @Test
    fun imagePickerOpensViewerOrTargetAndViewersDelete() {
        val dir = app.getExternalFilesDir("Pictures")!!.path
        val a = file(dir, "a.png"); val b = file(dir, "b.jpg")
        MediaRows.files[MediaStore.Images.Media.EXTERNAL_CONTENT_URI] = listOf(a, b)
        val list = Robolectric.buildActivity(ImageListActivity::class.java).setup().get()
        waitUntil("images") { list.adapter?.itemCount == 2 }
        // MediaRows reports every image as width 4 and height 3, so "4x3" shows the title is built
        // from those two columns.
        assertEquals("4x3", list.imageList[0].title)
        // MediaRows keeps each cursor it returns, so this checks the list closed every one after
        // reading.
        assertTrue(MediaRows.cursors.all { it.isClosed })
        row(list.binding.mRecyclerView, 1).performClick()
        // Row 1 is b.jpg; its intent is kept so ShowImageActivity can be opened on it later.
        val open = shadowOf(list).nextStartedActivity
        assertEquals(ShowImageActivity::class.java.name, open.component!!.className)
        // When "target" names a class, a row tap starts that class instead of the viewer.
        val picker = Robolectric.buildActivity(ImageListActivity::class.java,
            Intent().putExtra("target", TripleCoverActivity::class.java.name)).setup().get()
        waitUntil("images") { picker.adapter?.itemCount == 2 }
        row(picker.binding.mRecyclerView, 0).performClick()
        assertEquals(TripleCoverActivity::class.java.name, shadowOf(picker).nextStartedActivity.component!!.className)
        val show = Robolectric.buildActivity(ShowImageActivity::class.java, open).setup().get()
        show.binding.viewDelete.performClick()
        confirm(false)
        assertTrue(b.exists())
        show.binding.viewDelete.performClick()
        confirm(true)
        assertFalse(b.exists())
        assertTrue(show.isFinishing)
        // ShowImageListActivity takes its images from the "paths" list extra; its confirmed delete
        // removes a.png here.
        val many = Robolectric.buildActivity(ShowImageListActivity::class.java,
            Intent().putStringArrayListExtra("paths", arrayListOf(a.path))).setup().get()
        many.binding.tvDel.performClick()
        confirm(true)
        assertFalse(a.exists())
        // SrcListActivity: the saved covers, select all, delete the selected
        val c1 = file(StorageConstants.coverDir, "c1.png"); val c2 = file(StorageConstants.coverDir, "c2.png")
        val src = Robolectric.buildActivity(SrcListActivity::class.java).setup().get()
        waitUntil("covers") { src.imageList.size == 2 }
        src.binding.tvAll.performClick()
        src.binding.tvDel.performClick()
        confirm(true)
        // The screen reloads from the folder after deleting, so an empty list means both covers
        // are gone.
        waitUntil("reload") { src.imageList.isEmpty() }
        assertFalse(c1.exists() || c2.exists())
    }

    @Test
    fun videoPickersPlayOrSelectAndSegmentationMarksHalf() {
        val dir = app.getExternalFilesDir("Movies")!!.path
        val v = file(dir, "v.mp4")
        MediaRows.files[MediaStore.Video.Media.EXTERNAL_CONTENT_URI] = listOf(v)
        // MediaRows gives every row a duration of 1000, while the retriever reports 4000 ms for
        // this path; the cut mark below tells them apart.
        ShadowMediaMetadataRetriever.addMetadata(v.path, MediaMetadataRetriever.METADATA_KEY_DURATION, "4000")
        val list = Robolectric.buildActivity(VideoListActivity::class.java).setup().get()
        waitUntil("videos") { list.adapter?.itemCount == 1 }
        row(list.binding.mVideoRecyclerView, 0).performClick()
        assertEquals(VideoPlayActivity::class.java.name, shadowOf(list).nextStartedActivity.component!!.className)
        val multi = Robolectric.buildActivity(VideoMultipleListActivity::class.java).setup().get()
        waitUntil("videos") { multi.adapter?.itemCount == 1 }
        row(multi.binding.mVideoRecyclerView, 0).performClick()
        // In the multiple list, a tap marks the row selected instead of starting a player.
        assertTrue(multi.videoItems[0].isSelect)
        val seg = Robolectric.buildActivity(VideoSegmentationListActivity::class.java).setup().get()
        waitUntil("videos") { seg.adapter?.itemCount == 1 }
        row(seg.binding.mVideoRecyclerView, 0).performClick()
        val cut = Robolectric.buildActivity(VideoSegmentationActivity::class.java, shadowOf(seg).nextStartedActivity).setup().get()
        // The mark lands at 2000, half of the retriever's 4000 ms, not half of the 1000 in the
        // MediaStore row.
        waitUntil("mark") { cut.binding.cutView.getCutPosition() == 2000f }
    }

    @Test
    fun extractImageShowsFramesOrTheEmptyView() {
        val video = File(app.cacheDir, "in.mp4").path
        // Makes a 2-second, 32x24, 5-frames-per-second test-pattern clip with ffmpeg's lavfi
        // source, giving the extractor a real video.
        RxFFmpegInvoke.getInstance().runCommand(arrayOf("ffmpeg", "-y", "-f", "lavfi", "-i", "testsrc=duration=2:size=32x24:rate=5", video), null)
        val a = Robolectric.buildActivity(VideoExtractImageActivity::class.java, Intent().putExtra("type", video)).setup().get()
        // Extraction runs asynchronously and the adapter is set only when it finishes, so its
        // presence marks completion.
        waitUntil("frames") { a.imageAdapter != null }
        assertEquals(2, a.imageList.size)
        val empty = Robolectric.buildActivity(VideoExtractImageActivity::class.java, Intent().putExtra("type", "/none.mp4")).setup().get()
        waitUntil("empty") { empty.imageAdapter != null }
        // A path with no file still gets an adapter, which shows its empty view instead of frames.
        assertTrue(empty.imageAdapter!!.displayEmptyView())
    }
}
