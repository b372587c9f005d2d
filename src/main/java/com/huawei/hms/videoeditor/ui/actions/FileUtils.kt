package com.huawei.hms.videoeditor.ui.actions

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.provider.MediaStore
import com.solvalin.videoextract.bean._MediaInfo
import java.io.File

/**
 * Finds media for the lists: local audio and video through MediaStore, and the files of the
 * app's own folders. Each result is a _MediaInfo with size in bytes and times in milliseconds.
 */
object FileUtils {
    /** Extensions that queryFiles lists when no other types are given. */
    @JvmField
    val DEFAULT_TYPES = arrayOf("txt")

    /**
     * Lower-case only: isImageFile lower-cases the path's extension before the lookup, so
     * "PHOTO.PNG" matches.
     */
    @JvmField
    val IMAGE_TYPES = arrayOf("png", "jpg", "jpeg", "webp", "gif", "bmp")

    @JvmStatic
    fun getFileName(file: File): CharSequence = file.name

    @JvmStatic
    fun isImageFile(path: String?): Boolean {
        if (path == null) return false
        return File(path).extension.lowercase() in IMAGE_TYPES
    }

    /** Audio files whose name contains key ("" gives all), newest first. */
    @JvmStatic
    fun getAudioFiles(ctx: Context, key: String): List<_MediaInfo> =
        queryMediaStore(ctx, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, key)

    /** All video files, newest first. */
    @JvmStatic
    fun getVideoFiles(ctx: Context): List<_MediaInfo> =
        queryMediaStore(ctx, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "")

    /** The files of dir (the app's saved media) whose extension is one of types, newest first, with their durations; a missing dir gives none. */
    @JvmStatic
    fun loadMediaFiles(ctx: Context, dir: String, types: Collection<String>): List<_MediaInfo> {
        // listFiles gives null when dir is missing or is not a directory, and both cases return an
        // empty list.
        val files = File(dir).listFiles() ?: return emptyList()
        // types must be lower case, because only the file's extension is lowered. Subfolders are
        // skipped.
        return files.filter { it.isFile && it.extension.lowercase() in types }
            .sortedByDescending { it.lastModified() }
            .map { toMediaInfo(it, readDuration(it.path)) }
    }

    /** The files of dir whose extension is one of types, newest first. */
    @JvmStatic
    @JvmOverloads
    fun queryFiles(ctx: Context, dir: String, types: Array<String> = DEFAULT_TYPES): List<_MediaInfo> {
        val files = File(dir).listFiles() ?: return emptyList()
        return files.filter { it.isFile && it.extension.lowercase() in types }
            .sortedByDescending { it.lastModified() }
            .map { toMediaInfo(it, 0) }
    }

    /**
     * Duration comes from the caller because queryFiles does not read it and passes 0.
     */
    private fun toMediaInfo(file: File, duration: Long): _MediaInfo = _MediaInfo().apply {
        url = file.path
        title = file.nameWithoutExtension
        displayName = file.name
        size = file.length()
        lastModified = file.lastModified()
        this.duration = duration
    }

    /** The duration in ms of the media file at path; 0 when it cannot be read. */
    @JvmStatic
    fun readDuration(path: String): Long {
        val retriever = MediaMetadataRetriever()
        return try {
            // A file that cannot be opened gives 0 instead of throwing.
            retriever.setDataSource(path)
            // A missing or non-numeric duration value also gives 0.
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0
        } catch (e: Exception) {
            0
        } finally {
            // Runs on every path, failure included, so the retriever is always released.
            retriever.release()
        }
    }

    private fun queryMediaStore(ctx: Context, uri: Uri, key: String): List<_MediaInfo> {
        val list = ArrayList<_MediaInfo>()
        // An empty key matches every row. Otherwise it is a substring match on the display name,
        // e.g. "rec" matches "my_record.mp3".
        val selection = if (key.isEmpty()) null else MediaStore.MediaColumns.DISPLAY_NAME + " LIKE ?"
        val args = if (key.isEmpty()) null else arrayOf("%$key%")
        // A null cursor gives an empty list, and use closes the cursor after the loop.
        ctx.contentResolver.query(uri, null, selection, args, MediaStore.MediaColumns.DATE_MODIFIED + " DESC")?.use {
            // getColumnIndex gives -1 for an absent column, so each read below checks the index
            // and falls back to the file itself.
            val dataIndex = it.getColumnIndex(MediaStore.MediaColumns.DATA)
            val nameIndex = it.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME)
            val titleIndex = it.getColumnIndex(MediaStore.MediaColumns.TITLE)
            val sizeIndex = it.getColumnIndex(MediaStore.MediaColumns.SIZE)
            val dateIndex = it.getColumnIndex(MediaStore.MediaColumns.DATE_MODIFIED)
            val durationIndex = it.getColumnIndex("duration")
            while (it.moveToNext()) {
                val path = if (dataIndex >= 0) it.getString(dataIndex) else null
                // Rows without a path are skipped, since url must point at a file.
                if (path.isNullOrEmpty()) continue
                list.add(_MediaInfo().apply {
                    url = path
                    displayName = if (nameIndex >= 0) it.getString(nameIndex) ?: File(path).name else File(path).name
                    title = if (titleIndex >= 0) it.getString(titleIndex) ?: displayName else displayName
                    size = if (sizeIndex >= 0) it.getLong(sizeIndex) else File(path).length()
                    // DATE_MODIFIED is in seconds.
                    lastModified = if (dateIndex >= 0) it.getLong(dateIndex) * 1000 else File(path).lastModified()
                    // A missing duration column gives 0.
                    duration = if (durationIndex >= 0) it.getLong(durationIndex) else 0
                })
            }
        }
        return list
    }
}
