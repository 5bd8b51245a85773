package premiumhelper

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

/**
 * The premium helper's own preferences; billing writes the purchase flag here.
 */
class Preferences(context: Context) {
    val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("premium_helper_data", Context.MODE_PRIVATE)

    val premiumStatus: Boolean
        get() = sharedPreferences.getBoolean("has_active_purchase", false)

    /** The consent service's last answer: whether a consent form applies to this user. */
    var consentFormAvailable: Boolean
        get() = sharedPreferences.getBoolean("consent_form_available", false)
        set(value) = sharedPreferences.edit { putBoolean("consent_form_available", value) }

    fun isInstallDataFetched(): Boolean = sharedPreferences.getBoolean("install_data_fetched", false)

    fun setInstallDataFetched() = sharedPreferences.edit { putBoolean("install_data_fetched", true) }
}
