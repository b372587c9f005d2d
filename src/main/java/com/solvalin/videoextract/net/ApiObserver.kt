package com.solvalin.videoextract.net

import androidx.lifecycle.Observer

/**
 * Splits a backend answer into onSuccess (code 200) and onFailure (any other code).
 */
abstract class ApiObserver<T> : Observer<ApiResponse<T>> {
    override fun onChanged(value: ApiResponse<T>) {
        // Any code other than 200 goes to onFailure, including NETWORK_ERROR and HTTP status
        // codes.
        if (value.isSuccess) {
            onSuccess(value)
        } else {
            onFailure(value.code, value.msg)
        }
    }

    abstract fun onSuccess(response: ApiResponse<T>?)

    abstract fun onFailure(code: Int, msg: String?)
}
