/*
 * Passes the URL and file lists to downloadFiles on the IO dispatcher, with LaunchIndexedLambda
 * reporting progress. It then keeps only the files that exist and have a nonzero length. Those
 * files are given to the activity to scan, and the result goes to ShowDownloadResultCoroutine on
 * the main thread.
 */
package com.huawei.hms.videoeditor.ui.actions

import com.solvalin.videoextract.ui.audio.LinkListActivity
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

class LinkListImagesDownloadCoroutine(private val activity: LinkListActivity,
    private val urlList: List<String>,
    private val fileList: List<String>
) {
    suspend fun run(scope: CoroutineScope) {
        val progressCallback = LaunchIndexedLambda(scope, activity, urlList.size)
        withContext(Dispatchers.IO) { downloadFiles(urlList, fileList, progressCallback) }
        // Keep only the files that exist and are not empty
        val savedFiles = fileList.filter { FileUtil.isFileExists(it) && File(it).length() > 0L }
        if (savedFiles.isNotEmpty()) {
            // withTimeoutOrNull gives up after 5000 ms and returns null. A slow scan is dropped,
            // and the result screen still follows.
            withTimeoutOrNull(5000L) { activity.scanPaths(savedFiles) }
        }
        withContext(Dispatchers.Main) { ShowDownloadResultCoroutine(activity, savedFiles, fileList).run() }
    }
}
