package com.huawei.hms.videoeditor.ui.actions

import com.solvalin.videoextract.ui.audio.LinkListActivity
import java.io.File

class DownloadAudiosCoroutine2(private val activity: LinkListActivity,
    private val urlList: List<String>,
    private val fileList: List<String>
) {
    suspend fun run(scope: LaunchScope) {
        val progressCallback = LaunchIndexedLambda(scope, activity)
        CoroutineLauncher.runOn(CoroutineDispatchers.background, DownloadFilesCoroutine(urlList, fileList, progressCallback, null))
        // Keep only the files that exist and are not empty
        val savedFiles = fileList.filter { FileChecks.exists(it) && File(it).length() > 0L }
        // Media scanning runs only when at least one non-empty file was saved, and is limited to
        // 5000 ms.
        if (savedFiles.isNotEmpty()) {
            CoroutineLauncher.runWithTimeout(5000L, MediaScanCoroutine(activity, savedFiles, null))
        }
        // The result is shown on the main dispatcher; it gets both lists to tell full success from
        // partial.
        CoroutineLauncher.runOn(MainDispatcherHolder.dispatcher) { ShowDownloadResultCoroutine(activity, savedFiles, fileList).run() }
    }
}
