package com.solvalin.videoextract.ui

import android.content.Context
import com.huawei.hms.videoeditor.ui.actions.FileHelper
import com.huawei.hms.videoeditor.ui.actions.FileUtils
import com.huawei.hms.videoeditor.ui.actions.StorageConstants
import com.solvalin.videoextract.bean._MediaInfo

/**
 * The saved works of the app by kind (videos, audio and image sets in the download folder, covers
 * in the cover folder), newest first, and the delete of the selected ones.
 */
object WorksFiles {
    /**
     * A file whose extension is in neither set is not listed as a video or an audio.
     */
    private val VIDEO = setOf("mp4", "mov", "3gp", "mkv", "avi", "flv", "webm")
    private val AUDIO = setOf("mp3", "aac", "m4a", "wav", "flac", "ogg", "amr")

    fun videos(ctx: Context): List<_MediaInfo> = FileUtils.loadMediaFiles(ctx, StorageConstants.downloadDir, VIDEO)

    fun audios(ctx: Context): List<_MediaInfo> = FileUtils.loadMediaFiles(ctx, StorageConstants.downloadDir, AUDIO)

    /**
     * Download and cover images are merged and sorted together by lastModified, newest first. Each
     * folder's own order is not kept.
     */
    fun images(ctx: Context): List<_MediaInfo> =
        listOf(StorageConstants.downloadDir, StorageConstants.coverDir).flatMap { FileUtils.loadMediaFiles(ctx, it, FileUtils.IMAGE_TYPES.asList()) }
            .sortedByDescending { it.lastModified }

    /** Deletes the selected files and drops them from the media store. */
    fun deleteSelected(ctx: Context, list: List<_MediaInfo>) {
        // Only selected items are deleted. The passed list is left unchanged, so callers reload
        // it.
        for (item in list.filter { it.isSelect }) {
            FileHelper.deleteFile(item.url)
            // The path is scanned after the delete, so the media store drops its entry.
            FileHelper.scanFile(ctx, item.url)
        }
    }
}
