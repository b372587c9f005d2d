package com.huawei.hms.videoeditor.ui.actions

/**
 * Groups the listener type whose notification DispatchRunnable 17 posts.
 */
class ListenerHub {
    interface Listener {
        fun onNotify()

        companion object {
            @JvmStatic
            fun notifyListener(listener: Listener) {
                // Calls onNotify directly on the caller's thread.
                listener.onNotify()
            }
        }
    }
}
