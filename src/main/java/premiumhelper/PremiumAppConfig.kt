package premiumhelper

import android.app.Activity
import android.os.Bundle

/**
 * What the app tells the premium helper at start: its main activity and, in debug mode only,
 * the debug data (null otherwise).
 */
class PremiumAppConfig(
    private val mainActivityClass: Class<out Activity>?,
    val debugData: Bundle? = null
) {
    fun getMainActivityClass(): Class<out Activity>? = mainActivityClass

    val isDebugMode: Boolean
        get() = debugData != null
}
