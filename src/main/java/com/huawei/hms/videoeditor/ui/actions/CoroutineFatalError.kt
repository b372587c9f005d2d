package com.huawei.hms.videoeditor.ui.actions

/**
 * A failure of the coroutine machinery itself, not of the code it runs.
 */
class CoroutineFatalError(message: String, cause: Throwable) : Error(message, cause)
