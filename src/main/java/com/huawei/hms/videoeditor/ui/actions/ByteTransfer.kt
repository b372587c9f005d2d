package com.huawei.hms.videoeditor.ui.actions

import java.io.IOException

/**
 * Strategy for handing data from a [ByteSource] to a [ByteSink].
 */
fun interface ByteTransfer {

    /**
     * Transfers `from` to `to`.
     *
     * @param from the [ByteSource] to transfer data `from`
     * @param to the [ByteSink] to transfer data `to`
     */
    @Throws(IOException::class)
    fun transfer(from: ByteSource, to: ByteSink)

    companion object
     {
        /**
         * The default handler.
         */
         @JvmField
         val defaultHandler = ToastHelper()
    }
}
