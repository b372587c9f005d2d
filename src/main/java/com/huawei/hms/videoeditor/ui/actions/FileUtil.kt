package com.huawei.hms.videoeditor.ui.actions

import java.io.File

/**
 * File checks of the download steps.
 */
object FileUtil {
    /**
     * Only an existing regular file counts; a directory or a missing path gives false.
     */
    @JvmStatic
    fun isFileExists(path: String): Boolean = File(path).isFile
}
