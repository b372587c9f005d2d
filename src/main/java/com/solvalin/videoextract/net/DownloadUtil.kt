package com.solvalin.videoextract.net

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * Downloads a URL into dir/fileName on OkHttp's threads; the listener is called off the main thread.
 */
class DownloadUtil private constructor() {
    private val client = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(120, TimeUnit.SECONDS)
        .build()

    /**
     * Blank or malformed URLs fail at once on the caller's thread, with no request sent.
     */
    fun download(url: String?, dir: String, fileName: String, listener: OnDownloadListener) {
        if (url.isNullOrEmpty()) {
            listener.onDownloadFailed(IllegalArgumentException("empty url"))
            return
        }
        // Request.Builder.url rejects strings that are not http or https URLs with
        // IllegalArgumentException.
        val request = try {
            Request.Builder().url(url).build()
        } catch (e: IllegalArgumentException) {
            listener.onDownloadFailed(e)
            return
        }
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                listener.onDownloadFailed(e)
            }

            override fun onResponse(call: Call, response: Response) {
                response.use {
                    val target = File(dir, fileName)
                    try {
                        val body = it.body
                        // A non-2xx status is routed through the catch below, so it ends the same
                        // way as a broken stream.
                        if (!it.isSuccessful || body == null) {
                            throw IOException("HTTP " + it.code)
                        }
                        // Creates missing folders. An existing file at the target is overwritten.
                        target.parentFile?.mkdirs()
                        // This is -1 when the server sends no length, and then onDownloading is
                        // never called.
                        val total = body.contentLength()
                        var done = 0L
                        var lastProgress = -1
                        body.byteStream().use { input ->
                            target.outputStream().use { output ->
                                val buffer = ByteArray(8192)
                                while (true) {
                                    val read = input.read(buffer)
                                    if (read == -1) break
                                    output.write(buffer, 0, read)
                                    done += read
                                    if (total > 0) {
                                        // Whole percent, reported only when it changes: 150 of
                                        // 1000 bytes gives 15.
                                        val progress = (done * 100 / total).toInt()
                                        if (progress != lastProgress) {
                                            lastProgress = progress
                                            listener.onDownloading(progress)
                                        }
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // Removes the partial file so that a failed download leaves nothing at the
                        // target.
                        target.delete()
                        listener.onDownloadFailed(e)
                        return
                    }
                    // Reached only after both streams are closed, so the file is complete.
                    listener.onDownloadSuccess(target)
                }
            }
        })
    }

    /**
     * Same as download; used for covers and image sets.
     */
    fun downloadImg(url: String?, dir: String, fileName: String, listener: OnDownloadListener) {
        download(url, dir, fileName, listener)
    }

    interface OnDownloadListener {
        fun onDownloadSuccess(file: File)

        fun onDownloading(progress: Int)

        fun onDownloadFailed(e: Exception)
    }

    companion object {
        /**
         * One shared instance, so all downloads use one OkHttp client and its connection pool.
         */
        private val instance = DownloadUtil()

        @JvmStatic
        fun get(): DownloadUtil = instance
    }
}
