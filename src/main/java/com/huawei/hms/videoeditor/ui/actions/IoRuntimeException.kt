package com.huawei.hms.videoeditor.ui.actions

import java.io.IOException

/**
 * A runtime exception wrapping an [IOException] cause.
 */
internal class IoRuntimeException(
    val ioException: IOException
) : RuntimeException(ioException) {
    /**
     * Starts as the wrapped cause but, unlike ioException, can be replaced later.
     */
    var lastIoException: IOException = ioException
}
