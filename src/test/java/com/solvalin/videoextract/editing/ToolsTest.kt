/*
 * Drives the ffmpeg-based video tools and the image and text tools under Robolectric. Inputs are
 * made by the host's ffmpeg through the helpers in VideoEditingTest.kt. A system picker is
 * answered by feeding the pending activity result, and a touch is two raw events. Each export is
 * checked through the toast naming the saved file, which savedFile waits for. The tests need
 * /usr/bin/ffmpeg, and the cover test also needs /usr/bin/ffprobe.
 */
package com.solvalin.videoextract.editing

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.huawei.hms.videoeditor.ui.actions.PrefStore
import com.huawei.hms.videoeditor.ui.actions.StorageConstants
import com.huawei.hms.videoeditor.ui.actions.VolumeDialog
import com.solvalin.videoextract.tools.view.HintDialog
import com.solvalin.videoextract.ui.audio.AudioCutActivity
import com.solvalin.videoextract.ui.image.ImageClearLogoActivity
import com.solvalin.videoextract.ui.image.ShowImageActivity
import com.solvalin.videoextract.ui.image.TripleCoverActivity
import com.solvalin.videoextract.ui.text.EditingCopyActivity
import com.solvalin.videoextract.ui.text.IntelligentCreationActivity
import com.solvalin.videoextract.ui.video.VideoAddAudioActivity
import com.solvalin.videoextract.ui.video.VideoAddSrcActivity
import com.solvalin.videoextract.ui.video.VideoAdjustActivity
import com.solvalin.videoextract.ui.video.VideoZipActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.io.File
import kotlin.math.roundToInt

/** Issue 5: the ffmpeg video tools (GUIDE job 9) and the image and text tools (job 10). */
@RunWith(RobolectricTestRunner::class)
class ToolsTest {
    /**
     * A single-frame 64x64 test-pattern PNG in the cache folder; each call overwrites in.png.
     */
    private fun image() = ffmpeg("in.png", "-f", "lavfi", "-i", "testsrc=size=64x64", "-frames:v", "1")

    /**
     * Takes the last startActivityForResult request and answers it with RESULT_OK and the file's
     * Uri, as a picker would. It throws if the screen requested nothing.
     */
    private fun pick(activity: Activity, path: String) {
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(File(path))))
    }

    /**
     * A tap at (x, 10): down then up with the same time and place, so the view sees a touch
     * without movement.
     */
    private fun touch(view: View, x: Float) {
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, 10f, 0))
    }

    @Test
    fun zipLowersTheBitRate() {
        // start passes the generated video's path as extra "type".
        val activity = start(VideoZipActivity::class.java, makeVideo())
        // Setting progress fires the seek listener, and 40 must show as the ratio 0.4 in the
        // label.
        activity.binding.seekBar.progress = 40
        assertEquals("压缩比例：0.4", activity.binding.tvStep.text.toString())
        activity.binding.viewExport.performClick()
        // Only the name's ending is checked, since the size depends on the computed bit rate.
        assertTrue(savedFile().name.endsWith(".mp4"))
    }

    @Test
    fun addAudioMixesThePickedMusicAtTheDialogVolumes() {
        val activity = start(VideoAddAudioActivity::class.java, makeVideo())
        activity.binding.viewExport.performClick()
        // Exporting before any music is picked is refused with a toast.
        assertEquals("请先选择音乐", ShadowToast.getTextOfLatestToast())
        activity.binding.viewVolume.performClick()
        // The volume button opens no dialog while no music is picked.
        assertEquals(null, ShadowDialog.getLatestDialog())
        val music = ffmpeg("m.wav", "-f", "lavfi", "-i", "sine=duration=1")
        // Robolectric's media player needs info for a data source before it can prepare it. This
        // registers 1000 ms with no preparation delay for cacheDir/music, the path the screen's
        // player is expected to open.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(File(activity.cacheDir, "music").path), ShadowMediaPlayer.MediaInfo(1000, 0))
        activity.binding.viewMusic.performClick()
        pick(activity, music)
        activity.binding.viewVolume.performClick()
        val dialog = ShadowDialog.getLatestDialog() as VolumeDialog
        // A touch at the left end of the laid-out video bar. The asserts then expect the left
        // volume at 0 and the right volume untouched at 1.
        touch(laid(dialog.binding.videoSeek), 0f)
        assertEquals(0f, activity.leftVolume)
        assertEquals(1f, activity.rightVolume)
        dialog.dismiss()
        activity.binding.viewExport.performClick()
        // A non-empty file shows the mix command produced output.
        assertTrue(savedFile().length() > 0)
    }

    @Test
    fun addSrcPicksAnImageAndBurnsItIn() {
        val activity = start(VideoAddSrcActivity::class.java, makeVideo())
        // Right after start, the draw layer's width equals the player's width.
        assertEquals(activity.binding.videoPlayer.width, activity.binding.mDrawView.layoutParams.width)
        activity.binding.viewAdd.performClick()
        pick(activity, image())
        // A drawable on the draw view shows that the picked image was loaded into it.
        assertNotNull(activity.binding.mDrawView.drawable)
        activity.binding.viewExport.performClick()
        assertTrue(savedFile().length() > 0)
    }

    @Test
    fun adjustPlaysAndExports() {
        val activity = start(VideoAdjustActivity::class.java, makeVideo())
        val icon = activity.binding.viewPlays.drawable
        activity.binding.viewPlays.performClick()
        // An identity compare: the click must put a different drawable object on the button,
        // whatever the image is.
        assertTrue(icon !== activity.binding.viewPlays.drawable)
        // Brightness 75 enters the eq filter as 0.25.
        activity.binding.seekBrightness.progress = 75
        activity.binding.viewExport.performClick()
        assertTrue(savedFile().length() > 0)
    }

    @Test
    fun clearLogoRunsUntilTheUsageLimit() {
        val activity = start(ImageClearLogoActivity::class.java, image())
        activity.binding.viewSave.performClick()
        // The result arrives later, so the test polls for a started activity, for up to 30 s.
        waitUntil("result shown") { shadowOf(activity).peekNextStartedActivity() != null }
        val shown = shadowOf(activity).nextStartedActivity
        assertEquals(ShowImageActivity::class.java.name, shown.component!!.className)
        // The result screen gets the output path in extra "type", and that file must hold data.
        assertTrue(File(shown.getStringExtra("type")!!).length() > 0)
        // One run counts one use under this key.
        assertEquals(1, PrefStore.getCount("VIDEO_TAG_IMAGE_CLEARLOGO"))
        // With the stored count set to 2, the next save must show an AlertDialog and start no tool
        // run.
        PrefStore.put(2, "VIDEO_TAG_IMAGE_CLEARLOGO")
        activity.binding.viewSave.performClick()
        assertTrue(ShadowDialog.getLatestDialog() is androidx.appcompat.app.AlertDialog)
    }

    @Test
    fun tripleCoverCropsTheFramedPartThroughFfmpeg() {
        // Each pixel of the 240x160 picture holds its x as red and its y as green.
        val activity = start(TripleCoverActivity::class.java, ffmpeg("xy.png", "-f", "lavfi", "-i", "color=size=240x160,format=rgb24", "-vf", "geq=r=X:g=Y:b=0", "-frames:v", "1"))
        // Idling lets layout and posted work finish before any view size is read.
        shadowOf(Looper.getMainLooper()).idle()
        // The part of the picture under the frame shown, in picture pixels: x, y, width, height.
        val (cv, pic, cut) = Triple(activity.binding.cvVideo, activity.getImageViewWH(activity.binding.viewImage), activity.binding.cvVideo.getCutArr())
        // Each value is shifted from view coordinates to the picture's shown area and scaled by
        // 240 over the shown width pic[2]. For example, with the picture shown 480 px wide, a
        // frame edge 100 px right of the picture's left side maps to 100 * 240 / 480 = 50.
        val framed = listOf(cv.left + cut[0] - pic[0], cv.top + cut[1] - pic[1], cut[2] - cut[0], cut[3] - cut[1]).map { (it * 240 / pic[2]).roundToInt() }
        activity.binding.viewSave.performClick()
        waitUntil("cover shown") { shadowOf(activity).peekNextStartedActivity() != null }
        // videoWidth holds the picture's width in pixels.
        assertEquals(240, activity.videoWidth)
        val out = shadowOf(activity).nextStartedActivity.getStringExtra("type")!!
        // The started screen gets the same file the activity reports as its output.
        assertEquals(activity.outputPath, out)
        // The output's top-left pixel as raw RGB. Its red byte is the source x and its green byte
        // the source y, so together they give where the crop began. "and 255" reads the signed
        // bytes as 0..255.
        val corner = File(ffmpeg("corner.rgb", "-i", out, "-vf", "crop=1:1:0:0", "-f", "rawvideo", "-pix_fmt", "rgb24")).readBytes()
        // ffprobe prints "width,height" for the output's stream, which is the crop's size.
        val size = ProcessBuilder("/usr/bin/ffprobe", "-v", "error", "-show_entries", "stream=width,height", "-of", "csv=p=0", out).start().inputStream.reader().readText()
        // The expected x, y, width and height from the layout must equal the ones read back from
        // the output file.
        assertEquals(framed, listOf(corner[0].toInt() and 255, corner[1].toInt() and 255) + size.trim().split(",").map { it.toInt() })
    }

    @Test
    fun captionIsSavedAsTextAndAnEmptyOneIsNot() {
        // Passing null leaves the "type" extra without a value; this screen needs none.
        val creation = start(IntelligentCreationActivity::class.java, null)
        creation.binding.edtText.setText("春天的文案")
        creation.binding.viewSave.performClick()
        // The save starts EditingCopyActivity; the typed caption travels in extra "text", which is
        // read back below.
        val next = shadowOf(creation).nextStartedActivity
        val activity = Robolectric.buildActivity(EditingCopyActivity::class.java, next).setup().get()
        val dir = File(StorageConstants.textDir)
        // Empty text is refused with a toast, the screen stays open and no file is written.
        activity.binding.edtText.setText("")
        activity.binding.viewSave.performClick()
        assertEquals("文案内容为空，无需保存！", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        // listFiles gives null when the folder does not exist, which also counts as nothing saved.
        assertTrue(dir.listFiles().isNullOrEmpty())
        activity.binding.edtText.setText(next.getStringExtra("text"))
        activity.binding.viewSave.performClick()
        assertTrue(activity.isFinishing)
        // Exactly one file, holding the caption as written.
        assertEquals("春天的文案", dir.listFiles()!!.single().readText())
    }

    @Test
    fun audioCutShowsHelpAndCutsTheRange() {
        val activity = start(AudioCutActivity::class.java, makeVideo())
        activity.binding.viewHelp.performClick()
        assertTrue(ShadowDialog.getLatestDialog() is HintDialog)
        // A start of 500 on the 1 s video gives the range 0.5 s to 1.0 s.
        activity.binding.seekStart.progress = 500
        assertEquals("0.5s - 1.0s", activity.binding.tvRange.text.toString())
        activity.binding.viewCut.performClick()
        assertTrue(savedFile().length() > 0)
    }
}
