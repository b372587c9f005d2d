package com.huawei.hms.videoeditor.ui.actions

import android.os.Environment

/**
 * Where the app saves its works.
 */
object StorageConstants {
    /**
     * The paths below are built once, when the object is first used. They do not follow later
     * changes of storage.
     */
    private val root: String
        get() = Environment.getExternalStorageDirectory().absolutePath

    /** Saved and exported videos and audio (the works directory). */
    @JvmField
    var downloadDir: String = "$root/DCIM/VideoExtract"

    /** Saved covers and images. */
    @JvmField
    var coverDir: String = "$root/Pictures/VideoExtract"

    /** Saved texts (captions written as .txt). */
    @JvmField
    var textDir: String = "$root/Documents/VideoExtract"
}
