package com.huawei.hms.videoeditor.ui.actions

import java.io.File
import java.io.IOException
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * One client serves every download; it is made on first use.
 */
private val downloadClient by lazy { OkHttpClient() }

/**
 * Downloads links[i] to outputPaths[i], one after the other, on the calling thread (callers run it
 * on the IO dispatcher). Before each file onProgress gets its 1-based number. A file that fails is
 * removed, so only complete downloads are left on disk.
 */
fun downloadFiles(links: List<String>, outputPaths: List<String>, onProgress: (Int) -> Unit) {
    // Extra entries in the longer list are ignored; 5 links with 3 paths download 3 files.
    val count = minOf(links.size, outputPaths.size)
    for (i in 0 until count) {
        // Called before the request, so the number names the file starting, not the one finished.
        onProgress(i + 1)
        val target = File(outputPaths[i])
        try {
            target.parentFile?.mkdirs()
            downloadClient.newCall(Request.Builder().url(links[i]).build()).execute().use { response ->
                val body = response.body
                // A non-success response is handled like a thrown error, and the file is removed.
                if (!response.isSuccessful || body == null) throw IOException("HTTP " + response.code)
                body.byteStream().use { input -> target.outputStream().use { input.copyTo(it) } }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Errors are not rethrown, so the loop goes on to the next file.
            target.delete()
        }
    }
}
