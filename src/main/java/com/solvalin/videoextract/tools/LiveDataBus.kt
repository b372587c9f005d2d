package com.solvalin.videoextract.tools

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/**
 * App-wide event bus: one channel per key, created on first use and shared by every caller.
 */
object LiveDataBus {
    private val channels = HashMap<String, BusChannel>()

    @JvmStatic
    @Synchronized
    fun with(key: String): BusChannel = channels.getOrPut(key) { BusChannel() }

    class BusChannel : MutableLiveData<Any>() {
        /**
         * Delivers at once on the main thread, otherwise on the main thread's next turn.
         */
        fun post(value: Any) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                setValue(value)
            } else {
                postValue(value)
            }
        }
    }
}
