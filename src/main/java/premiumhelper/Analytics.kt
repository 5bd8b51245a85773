package premiumhelper

import android.os.Bundle
import android.util.Log

/**
 * Analytics with no backend here: each event is written to the log.
 */
class Analytics {
    fun logEvent(name: String, params: Bundle?) {
        Log.i("Analytics", "$name ${params ?: ""}")
    }

    fun logRevenue(params: Bundle) = logEvent("paid_ad_impression", params)
}
