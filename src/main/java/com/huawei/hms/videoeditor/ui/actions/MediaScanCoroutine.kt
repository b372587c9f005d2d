/*
 * Suspends until the system media scanner has reported back for every path given to scanPaths,
 * counting callbacks in a shared AtomicInteger.
 */
package com.huawei.hms.videoeditor.ui.actions

import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.atomic.AtomicInteger

suspend fun Context.scanPaths(paths: List<String>) {
    // An empty list returns at once, because no callback would arrive to resume the coroutine.
    if (paths.isEmpty()) return

    suspendCancellableCoroutine<Unit> { continuation ->
        val pathsArray = paths.toTypedArray()
        val remaining = AtomicInteger(paths.size)

        MediaScannerConnection.scanFile(
            this,
            pathsArray,
            null,
            MediaScanListener(remaining, continuation)
        )
    }
}

private class MediaScanListener(
    private val remaining: AtomicInteger,
    private val continuation: CancellableContinuation<Unit>
) : MediaScannerConnection.OnScanCompletedListener {
    override fun onScanCompleted(path: String?, uri: Uri?) {
        // Resumes only on the final callback, and not after cancellation. With 3 paths, the third
        // callback brings the count to 0.
        if (remaining.decrementAndGet() <= 0 && continuation.isActive) {
            continuation.resume(Unit)
        }
    }
}
