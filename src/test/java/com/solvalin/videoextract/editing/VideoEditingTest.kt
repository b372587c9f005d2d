/*
 * Holds the shared test helpers and a Robolectric suite for the editing screens built on the video
 * editor classes. The helpers make media with the host's ffmpeg, start a screen with a path in
 * extra "type", lay out views and wait for exports. Each test opens a screen on a generated 1 s
 * video and works its controls through rows, clicks and touch events. It checks the state held by
 * the editor, its timeline and the video asset. Most tests end with an export whose file is found
 * through the saved toast. Materials the panels load are written beforehand under
 * filesDir/materials.
 */
package com.solvalin.videoextract.editing

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.RectF
import android.media.MediaMetadataRetriever
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.huawei.hms.videoeditor.sdk.asset.HVEVideoAsset
import com.huawei.hms.videoeditor.sdk.bean.HVESpeedCurvePoint
import com.huawei.hms.videoeditor.ui.actions.EditorProvider
import com.solvalin.videoextract.R
import com.solvalin.videoextract.media.row
import com.solvalin.videoextract.ui.huawei.EffectPanelActivity
import com.solvalin.videoextract.ui.huawei.FilterPanelActivity
import com.solvalin.videoextract.ui.huawei.HwEditor
import com.solvalin.videoextract.ui.huawei.VideoCutSizeHwActivity
import com.solvalin.videoextract.ui.huawei.VideoDaoHwActivity
import com.solvalin.videoextract.ui.huawei.VideoProportionActivity
import com.solvalin.videoextract.ui.huawei.VideoStepHwActivity
import com.solvalin.videoextract.ui.huawei.fragment.CustomCurveSpeedFragment
import com.solvalin.videoextract.ui.huawei.fragment.EditPanelFragment
import com.solvalin.videoextract.ui.huawei.fragment.EditTextAnimateFragment
import com.solvalin.videoextract.ui.huawei.fragment.EditTextBubblesFragment
import com.solvalin.videoextract.ui.huawei.fragment.EditTextFlowerFragment
import com.solvalin.videoextract.ui.huawei.fragment.EditTextStyleFragment
import com.solvalin.videoextract.ui.huawei.fragment.MaterialEditFragment
import com.solvalin.videoextract.ui.huawei.fragment.VolumePanelFragment
import com.solvalin.videoextract.ui.huawei.util.TextDefaultView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * Runs /usr/bin/ffmpeg with overwrite and errors-only logging, then the given arguments, with the
 * output file last. It waits for the process to end. The exit code is not checked, and the path is
 * returned either way.
 */
fun ffmpeg(name: String, vararg args: String): String {
    val file = File(RuntimeEnvironment.getApplication().cacheDir, name)
    ProcessBuilder(listOf("/usr/bin/ffmpeg", "-y", "-v", "error") + args + file.path).inheritIO().start().waitFor()
    return file.path
}

/** A 1 s 64x64 video made with Debian's ffmpeg, its metadata told to Robolectric's retriever. */
fun makeVideo(): String {
    // A testsrc picture and a sine tone, each 1 s. yuv420p sets the pixel format, and -shortest
    // ends the file with the shorter stream.
    val path = ffmpeg("in.mp4", "-f", "lavfi", "-i", "testsrc=duration=1:size=64x64", "-f", "lavfi", "-i", "sine=duration=1", "-pix_fmt", "yuv420p", "-shortest")
    // Robolectric's retriever returns only what is registered for a path, so the duration and
    // frame size are told to it here; 1000 ms matches the generated second.
    ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "1000")
    ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "64")
    ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "64")
    return path
}

/** The editing tools run ffmpeg: they get 30 s. */
fun waitUntil(what: String, cond: () -> Boolean) = com.solvalin.videoextract.media.waitUntil(what, 30, cond)

/**
 * setup() takes the activity through create, start and resume and makes it visible; the path
 * arrives as extra "type".
 */
fun <T : Activity> start(cls: Class<T>, path: String?): T =
    Robolectric.buildActivity(cls, Intent(RuntimeEnvironment.getApplication(), cls).putExtra("type", path)).setup().get()

/** Waits for an export's toast and returns the saved file. */
fun savedFile(): File {
    // Polls until the latest toast starts with the saved prefix; the rest of that toast is the
    // saved file's path.
    waitUntil("saved toast") { ShadowToast.getTextOfLatestToast()?.startsWith("已保存到：") == true }
    return File(ShadowToast.getTextOfLatestToast().removePrefix("已保存到："))
}

/**
 * Measures and lays out a view as an exact size-by-size square, 640 by default, so its children
 * and touch coordinates exist without the activity's own layout pass.
 */
fun <V : View> laid(view: V, size: Int = 640): V {
    view.measure(View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY))
    view.layout(0, 0, size, size)
    return view
}

/** Issue 5, GUIDE job 9: the editing screens on the SDK stand-in, from the video the picker hands on. */
@RunWith(RobolectricTestRunner::class)
class VideoEditingTest {
    /**
     * Writes the folder filesDir/materials/type/id with one file of the given name and text, x
     * with no text by default.
     */
    private fun material(type: String, id: String, file: String = "x", text: String = ""): File =
        File(RuntimeEnvironment.getApplication().filesDir, "materials/$type/$id").apply { mkdirs(); File(this, file).writeText(text) }

    @Test
    fun speedCurvePresetCustomCurveResetAndExport() {
        // The curve file holds two points: speed 1 at time 0 and speed 2 at time 1.
        material("curve_speed", "up", "curve.txt", "0,1\n1,2\n")
        val activity = start(VideoStepHwActivity::class.java, makeVideo())
        // The test reads the editor from EditorProvider's holder, the same instance the screen
        // works on.
        val editor = EditorProvider.Holder.instance.getEditor()!!
        val asset = HwEditor.videoAsset(editor)!!
        // The timeline's duration equals the 1000 ms registered for the video.
        assertEquals(1000L, editor.timeLine.duration)
        // A preset not yet on disk goes through CurveSpeedClickHandler, which shows the row's spinner.
        val preset = row(activity.binding.recycler, 1)
        preset.performClick()
        assertEquals(View.VISIBLE, preset.findViewById<View>(R.id.itemProgressCurveSpeed).visibility)
        // Applying the preset is asynchronous. The two points of the file must end up on the
        // asset, with speed 2 second.
        waitUntil("preset applied") { asset.speedCurvePoint.size == 2 }
        assertEquals(2f, asset.speedCurvePoint[1].speed)
        // Entry 0 opens the custom curve; reset (ViewClickDispatcher 21) restores the curve it opened with.
        row(activity.binding.recycler, 0).performClick()
        waitUntil("custom curve") { activity.supportFragmentManager.fragments.isNotEmpty() }
        val fragment = activity.supportFragmentManager.fragments[0] as CustomCurveSpeedFragment
        // Only the fragment's working copy changes here; the asset sees the new first point only
        // after applyPoints.
        fragment.currentPoints!![0] = HVESpeedCurvePoint(0f, 5f)
        fragment.applyPoints()
        assertEquals(5f, asset.speedCurvePoint[0].speed)
        fragment.binding.viewReset.performClick()
        assertEquals(1f, asset.speedCurvePoint[0].speed)
        fragment.binding.viewPlay.performClick()
        // Play must move the timeline's current time above zero.
        waitUntil("preview plays") { editor.timeLine.currentTime > 0 }
        activity.binding.viewSave.performClick()
        // The saved file must have exactly the source file's length.
        assertEquals(File(asset.path).length(), savedFile().length())
    }

    @Test
    fun proportionPlaysSetsRatioAndExports() {
        val activity = start(VideoProportionActivity::class.java, makeVideo())
        // Row 2 picks a ratio; only the export's name is checked for it.
        row(activity.binding.recycler, 2).performClick()
        activity.binding.viewPlays.performClick()
        assertTrue(activity.isPlaying)
        waitUntil("plays") { activity.currentTime!! > 0 }
        activity.binding.viewPlays.performClick()
        // A second click pauses and keeps the position reached.
        assertTrue(!activity.isPlaying && activity.currentTime!! > 0)
        activity.binding.viewSave.performClick()
        assertTrue(savedFile().name.startsWith("画布比例"))
    }

    @Test
    fun reversePlaysToTheEndAndExports() {
        val activity = start(VideoDaoHwActivity::class.java, makeVideo())
        activity.binding.viewPlays.performClick()
        // Play runs until isPlaying turns false, and the position then sits at 1000 ms, the end of
        // the video.
        waitUntil("played to the end") { !activity.isPlaying }
        assertEquals(1000L, activity.currentTime)
        // The export takes the timeline's video asset, which the screen reversed.
        assertTrue(HwEditor.videoAsset(activity.editor)!!.isVideoReverse)
        activity.binding.viewSave.performClick()
        assertTrue(savedFile().length() > 0)
    }

    @Test
    fun cropStartsAsTheWholeFrameAndStaysInsideIt() {
        val video = makeVideo()
        // A blank 64x64 frame at time 0 for Robolectric's retriever to hand the crop screen.
        ShadowMediaMetadataRetriever.addFrame(video, 0, Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888))
        val activity = start(VideoCutSizeHwActivity::class.java, video)
        waitUntil("crop and frame set") { !activity.fullRect.isEmpty && activity.binding.videoCropView.frame != null }
        // Before any drag, the crop is the whole 64x64 frame.
        assertEquals(RectF(0f, 0f, 64f, 64f), activity.cropRect)
        // A drag of the whole frame far outside the picture leaves it inside.
        val crop = laid(activity.binding.imageCropView)
        val t = SystemClock.uptimeMillis()
        crop.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 600f, 600f, 0))
        crop.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 300f, 2000f, 0))
        crop.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 300f, 2000f, 0))
        assertEquals(RectF(0f, 0f, 34f, 64f), activity.cropRect)
        assertEquals(0.53125f, activity.mediaData!!.glRightTopX)
        // The export takes the timeline's video asset, which now holds the chosen crop.
        assertEquals(0.53125f, HwEditor.videoAsset(EditorProvider.Holder.instance.getEditor())!!.hveCut?.glRightTopX)
        activity.binding.viewSave.performClick()
        assertTrue(savedFile().length() > 0)
    }

    @Test
    fun textPanelsStyleBubbleFlowerConfirmAndExport() {
        // Materials for each panel: one font file, two bubbles, one flower and one enter
        // animation.
        material("font", "hei", "hei.ttf")
        material("bubble", "round")
        material("bubble", "gone")
        material("flower", "red")
        material("animation", "fade")
        val activity = start(EffectPanelActivity::class.java, makeVideo())
        activity.binding.viewText.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val panel = activity.supportFragmentManager.findFragmentById(activity.binding.panelContainer.id) as EditPanelFragment
        // Opening the text panel selects a word asset, and typing in the panel's edit box changes
        // its text.
        val word = HwEditor.selectedWord()!!
        panel.binding.edit.setText("你好")
        assertEquals("你好", word.text)
        val tabs = panel.binding.tabTopLayout
        tabs.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val style = panel.childFragmentManager.fragments[0] as EditTextStyleFragment
        // The pager's first child is a RecyclerView holding the pages, and that list's first child
        // is the first page's list, the fonts.
        val page = (laid(style.binding.viewpager).getChildAt(0) as RecyclerView).getChildAt(0) as RecyclerView
        row(page, 1).performClick()
        // Setting the font is asynchronous, so the test waits until the word's font path ends in
        // the laid-out font file.
        waitUntil("font set") { word.wordStyle?.fontPath?.endsWith("hei.ttf") == true }
        // The colour tab (LabelAdapter) sets the text colour and keeps the font.
        style.binding.tabTopLayout.getChildAt(1).performClick()
        // Idles for a second so delayed work from the tab switch runs.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        // Page 1 is taken by adapter position, since it need not be the inner list's first child;
        // its row 2 must set red.
        val colours = (laid(style.binding.viewpager).getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(1)!!.itemView as RecyclerView
        row(colours, 2).performClick()
        assertEquals(Color.RED, word.wordStyle.fontColor)
        assertTrue(word.wordStyle.fontPath.endsWith("hei.ttf"))
        tabs.getChildAt(2).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val bubbles = panel.childFragmentManager.fragments[0] as EditTextBubblesFragment
        // Row 2 applies the bubble material with id round, which is loaded asynchronously.
        row(bubbles.binding.rlPic, 2).performClick()
        waitUntil("bubble set") { word.bubblePath?.endsWith("round") == true }
        // A failed download (the material went away) restores its row and tells the user.
        File(bubbles.requireContext().filesDir, "materials/bubble/gone/x").delete()
        File(bubbles.requireContext().filesDir, "materials/bubble/gone").delete()
        row(bubbles.binding.rlPic, 1).performClick()
        waitUntil("failure shown") { ShadowToast.getTextOfLatestToast() == "网络异常，请重试" }
        // After the failure, the id is no longer among the downloading ones and the row's image is
        // back at full alpha.
        assertTrue(bubbles.bubblesAdapter!!.downloadingIds.isEmpty())
        assertEquals(1f, row(bubbles.binding.rlPic, 1).findViewById<View>(R.id.image).alpha)
        // Row 0 clears the bubble, and the flower list below works the same way.
        row(bubbles.binding.rlPic, 0).performClick()
        assertNull(word.bubblePath)
        tabs.getChildAt(3).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val flower = panel.childFragmentManager.fragments[0] as EditTextFlowerFragment
        row(flower.binding.rlPic, 1).performClick()
        assertTrue(word.flowerPath!!.endsWith("red"))
        row(flower.binding.rlPic, 0).performClick()
        assertNull(word.flowerPath)
        // The animate panel: an enter animation with the bar's duration; the exit slot stays apart.
        tabs.getChildAt(4).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val animate = panel.childFragmentManager.fragments[0] as EditTextAnimateFragment
        // The animate panel previews the word's current text.
        assertEquals("你好", animate.binding.animtext.text.toString())
        row(animate.binding.rlPic, 1).performClick()
        // With row 1 chosen, a bar value of 800 becomes the duration of the enter animation in
        // slot 0.
        animate.binding.sbItems.progress = 800
        assertTrue(word.getAnimation(0).endsWith("fade"))
        assertEquals(800L, word.getAnimationDuration(0))
        // Switching to the exit tab resets the list selection to 0 and the bar to 500. The exit
        // slot 1 stays empty, and slot 0 keeps its 800.
        animate.binding.tabTopLayout.getChildAt(1).performClick()
        assertEquals(0, animate.adapter.selectedPosition)
        assertEquals(500, animate.binding.sbItems.progress)
        assertNull(word.getAnimation(1))
        assertEquals(800L, word.getAnimationDuration(0))
        // Confirm (ViewClickDispatcher 22) closes the panel and keeps the text; the layer shows it.
        panel.binding.layoutCertain.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Confirming removes the panel from its container but keeps the word selected.
        assertNull(activity.supportFragmentManager.findFragmentById(activity.binding.panelContainer.id))
        assertNotNull(HwEditor.selectedWord())
        val layer = activity.supportFragmentManager.findFragmentById(activity.binding.materialContainer.id) as MaterialEditFragment
        // The layer's first child shows the typed text.
        assertEquals("你好", (layer.binding.contentLayout.getChildAt(0) as TextDefaultView).text)
        activity.binding.viewSave.performClick()
        assertTrue(savedFile().name.startsWith("视频特效"))
    }

    @Test
    fun emptyTextRemovesTheWordAndTypingWithoutEditorIsIgnored() {
        val activity = start(EffectPanelActivity::class.java, makeVideo())
        activity.binding.viewText.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val panel = activity.supportFragmentManager.findFragmentById(activity.binding.panelContainer.id) as EditPanelFragment
        // Sticker lane 0 holds the single word asset added when the text panel opened.
        val lane = activity.editor.timeLine.getStickerLane(0)!!
        assertEquals(1, lane.assets.size)
        panel.binding.edit.setText("")
        // Emptied input puts the default input hint text into the word, not an empty string.
        assertEquals(panel.getString(R.string.inputtext), HwEditor.selectedWord()!!.text)
        panel.binding.layoutCertain.performClick()
        // Confirming while the text is empty removes the word's asset from the lane.
        assertEquals(0, lane.assets.size)
        // With no editor, a typed word has no asset to go to (TextInputWatcher returns).
        EditorProvider.Holder.instance.setEditor(null)
        panel.binding.edit.setText("x")
        // The edit box still takes the text, and the call must not throw.
        assertEquals("x", panel.binding.edit.text.toString())
    }

    @Test
    fun filterIsSetAndExported() {
        material("filter", "warm")
        val activity = start(FilterPanelActivity::class.java, makeVideo())
        row(activity.binding.recycler, 1).performClick()
        // Row 1 of the filter list sets the material warm on the timeline's video asset.
        assertTrue(HwEditor.videoAsset(activity.editor)!!.filterPath.endsWith("warm"))
        activity.binding.viewSave.performClick()
        assertTrue(savedFile().name.startsWith("视频滤镜"))
    }

    @Test
    fun volumePanelSetsTheVideoVolumeAndCloses() {
        val activity = start(EffectPanelActivity::class.java, makeVideo())
        activity.binding.viewVolume.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val panel = activity.supportFragmentManager.findFragmentById(activity.binding.panelContainer.id) as VolumePanelFragment
        panel.binding.seekBar.progress = 40
        // Progress 40 must become volume 0.4 on the video asset at once, before confirming.
        assertEquals(0.4f, (HwEditor.videoAsset(activity.editor) as HVEVideoAsset).volume)
        panel.binding.viewConfirm.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Confirming removes the panel from its container.
        assertNull(activity.supportFragmentManager.findFragmentById(activity.binding.panelContainer.id))
    }
}
