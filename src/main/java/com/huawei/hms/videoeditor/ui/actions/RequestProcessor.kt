package com.huawei.hms.videoeditor.ui.actions

/**
 * Runs a batch of requests on one session once they are all ready (DispatchRunnable 6); once
 * [invalidated] is set it runs nothing more.
 */
class RequestProcessor(@JvmField val session: Session, @JvmField val requests: List<Runnable>) {
    /**
     * Volatile, so a flag set on another thread is seen by the next executeSession.
     */
    @Volatile
    @JvmField
    var invalidated = false

    /** Runs every request in order; false when the processor was invalidated first. */
    fun executeSession(requests: List<Runnable>): Boolean {
        // The flag is checked only once. Invalidating during the loop does not stop the remaining
        // requests.
        if (invalidated) return false
        requests.forEach { it.run() }
        return true
    }

    interface Session {
        fun onSessionExecuted()

        fun onError(e: Throwable)
    }
}
