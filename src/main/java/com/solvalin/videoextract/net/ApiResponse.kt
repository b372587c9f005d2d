package com.solvalin.videoextract.net

/**
 * One answer of the backend: code 200 means success, msg explains a failure, data is the payload.
 */
class ApiResponse<out T>(val code: Int, val msg: String?, val data: T?) {
    val isSuccess: Boolean
        get() = code == SUCCESS

    companion object {
        const val SUCCESS = 200
    }
}
