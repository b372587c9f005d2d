package com.solvalin.videoextract.media

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.huawei.hms.videoeditor.ui.actions.StorageConstants
import com.solvalin.videoextract.tools.view.ConfirmDialog
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import java.io.File

/** Answers the app's MediaStore queries with the files a test lists under the queried uri, while they are on disk. */
class MediaRows : ContentProvider() {
    /**
     * Always returns a cursor, empty for a uri with no listed files. Projection, selection and
     * sort are ignored.
     */
    override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor {
        val c = MatrixCursor(arrayOf("_data", "_display_name", "title", "_size", "date_modified", "duration", "width", "height"))
        // date_modified is in seconds. Duration 1000, width 4 and height 3 are the same for every
        // row.
        files[uri]?.filter { it.exists() }?.forEach { c.addRow(arrayOf(it.path, it.name, it.nameWithoutExtension, it.length(), it.lastModified() / 1000, 1000, 4, 3)) }
        // Kept so tests can check that every cursor was closed.
        cursors.add(c)
        return c
    }
    override fun onCreate() = true
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0

    companion object {
        /**
         * Static, so shared across tests. setUpMedia clears both.
         */
        val files = HashMap<Uri, List<File>>()
        val cursors = ArrayList<Cursor>()
    }
}

val app get() = RuntimeEnvironment.getApplication()

/** Works and covers go to fresh folders of the app; MediaStore and MediaPlayer answer for any file. */
fun setUpMedia() {
    val root = app.getExternalFilesDir(null)!!
    StorageConstants.downloadDir = File(root, "works").apply { mkdirs() }.path
    StorageConstants.coverDir = File(root, "covers").apply { mkdirs() }.path
    MediaRows.files.clear()
    MediaRows.cursors.clear()
    // FileProvider keeps the roots of the first test's folders in a static cache.
    (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    // Registered under the MediaStore authority, so the app's MediaStore queries reach MediaRows.
    Robolectric.setupContentProvider(MediaRows::class.java, "media")
    // Every file reads as a 1000 ms clip that prepares with no delay.
    ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
}

/**
 * The content defaults to the name, so files differ in content and are never empty.
 */
fun file(dir: String, name: String, text: String = name): File = File(dir, name).apply { parentFile!!.mkdirs(); writeText(text) }

fun waitUntil(what: String, seconds: Int = 10, cond: () -> Boolean) {
    // The condition is checked before the deadline, so a condition that turns true at the last
    // moment still passes.
    val end = System.currentTimeMillis() + seconds * 1000L
    while (!cond()) {
        // Runs main-looper work that is due within 20 ms. The short real sleep lets background
        // threads progress between checks.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
        if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
        Thread.sleep(10)
    }
}

fun row(rv: RecyclerView, pos: Int): View {
    // A RecyclerView that has never been laid out has no view holders. 480×4000 px is enough to
    // bind the rows these tests use. A row beyond that height has no holder, and the call fails.
    rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    rv.layout(0, 0, 480, 4000)
    return rv.findViewHolderForAdapterPosition(pos)!!.itemView
}

/** Answers the latest ConfirmDialog: its button when yes, its close icon otherwise. */
fun confirm(yes: Boolean) {
    val d = ShadowDialog.getLatestDialog() as ConfirmDialog
    (if (yes) d.binding.viewConfirm else d.binding.viewClose).performClick()
    // Runs whatever the click posted to the main thread before the caller checks the result.
    shadowOf(Looper.getMainLooper()).idle()
}

/** Types a name into the latest rename dialog and confirms it. */
fun rename(to: String) {
    // The name field is the first child of the dialog's custom frame.
    val d = ShadowDialog.getLatestDialog() as AlertDialog
    (d.findViewById<android.widget.FrameLayout>(androidx.appcompat.R.id.custom)!!.getChildAt(0) as EditText).setText(to)
    d.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    shadowOf(Looper.getMainLooper()).idle()
}
