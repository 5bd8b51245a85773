package premiumhelper

import androidx.core.content.edit

/**
 * Registration of the user's premium state; with no server here it is recorded in the
 * preferences until a registration can be sent.
 */
class Registrar(private val preferences: Preferences) {
    fun scheduleRegister(hasPurchase: Boolean) = preferences.sharedPreferences.edit {
        putBoolean("register_pending", true)
        putBoolean("register_purchase", hasPurchase)
    }
}
