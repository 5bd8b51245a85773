package premiumhelper

import android.os.Bundle
import android.util.Log

/**
 * Analytics with no backend here: each event is logged and kept in [events].
 */
class Analytics {
    val events = mutableListOf<Pair<String, Bundle?>>()

    fun logEvent(name: String, params: Bundle?) {
        Log.i("Analytics", "$name ${params ?: ""}")
        synchronized(events) { events.add(name to params) }
    }

    fun logRevenue(params: Bundle) = logEvent("paid_ad_impression", params)
}
