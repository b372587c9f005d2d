package com.huawei.hms.videoeditor.ui.actions

import android.content.Context
import android.media.MediaScannerConnection
import android.widget.Toast
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * File operations on the works directories.
 */
object FileHelper {
    /** The part after the last dot, "" when there is none ("a/b.mp4" gives "mp4"). */
    @JvmStatic
    fun getExtension(path: String): String {
        // The name is taken first, so a dot in a directory does not count: "a.b/c" gives "".
        val name = getFileName(path)
        val dot = name.lastIndexOf('.')
        return if (dot >= 0) name.substring(dot + 1) else ""
    }

    /** The name after the last slash, extension included. */
    @JvmStatic
    fun getFileName(path: String): String = path.substring(path.lastIndexOf('/') + 1)

    @JvmStatic
    fun copyFile(src: String?, dst: String) {
        // A null source copies nothing and reports nothing.
        if (src == null) return
        val target = File(dst)
        target.parentFile?.mkdirs()
        // overwrite = true replaces an existing target; without it, copyTo throws when the target
        // exists.
        File(src).copyTo(target, overwrite = true)
    }

    @JvmStatic
    fun deleteFile(path: String) {
        // The result of delete is ignored, so a missing file is not an error.
        File(path).delete()
    }

    /** True, after telling the user, when a rename would overwrite the file at path (or itself). */
    @JvmStatic
    fun isTaken(context: Context, path: String): Boolean {
        // A free path returns false silently; only a taken path shows the toast.
        if (!File(path).exists()) return false
        Toast.makeText(context, "文件名已存在", Toast.LENGTH_SHORT).show()
        return true
    }

    /** Asks the media store to (re)read the path, which also drops a deleted file. */
    @JvmStatic
    fun scanFile(context: Context, path: String) {
        // No callback is passed, so the scan finishes later, after this returns.
        MediaScannerConnection.scanFile(context, arrayOf(path), null, null)
    }

    /** A new text file in StorageConstants.textDir; ext includes its dot (".txt"). */
    @JvmStatic
    fun textOutputPath(context: Context, ext: String, label: String): String =
        newPath(StorageConstants.textDir, label, ext)

    /** A new image file in StorageConstants.coverDir; ext without dot ("png"). */
    @JvmStatic
    fun imageOutputPath(context: Context, ext: String, label: String): String =
        newPath(StorageConstants.coverDir, label, ".$ext")

    /** A new video file in StorageConstants.downloadDir; ext without dot ("mp4"). */
    @JvmStatic
    fun videoOutputPath(context: Context, ext: String, label: String): String =
        newPath(StorageConstants.downloadDir, label, ".$ext")

    private fun newPath(dir: String, label: String, dotExt: String): String {
        // The directory is created before the path is handed out, so writing to it can succeed; an
        // existing directory is left as it is.
        File(dir).mkdirs()
        // Locale.US keeps the digits ASCII on every device. Paths look like
        // dir/label_yyyyMMddHHmmss.ext, and two calls in the same second return the same path.
        val stamp = SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(Date())
        return "$dir/${label}_$stamp$dotExt"
    }
}
