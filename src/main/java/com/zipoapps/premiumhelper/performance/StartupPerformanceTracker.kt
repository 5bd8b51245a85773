package com.zipoapps.premiumhelper.performance

/** Holds the time stamps of the current app start; there is no session until one is started. */
class StartupPerformanceTracker {
    class Session(var adManagerEndTimeStamp: Long = 0)

    var startupSession: Session? = null

    companion object {
        private val instance = StartupPerformanceTracker()

        @JvmStatic
        fun getInstance() = instance
    }
}
