package com.huawei.hms.videoeditor.ui.actions

import java.io.IOException

/**
 * A runtime exception wrapping an [IOException] cause.
 */
internal class IoRuntimeException(
    val firstConnectException: IOException
) : RuntimeException(firstConnectException) {
    /**
     * Starts as the wrapped cause but, unlike firstConnectException, can be replaced later.
     */
    var lastConnectException: IOException = firstConnectException
}
