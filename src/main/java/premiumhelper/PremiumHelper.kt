package premiumhelper

import android.app.Application
import billing.Billing
import billing.FacebookInstallData
import billing.FetchInstallDataCoroutine
import config.Configuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The premium and ads core: configuration, preferences, analytics, billing. Created once by the
 * app at start ([initialize]), then reached through [getInstance].
 */
class PremiumHelper private constructor(
    @JvmField val application: Application,
    appConfig: PremiumAppConfig
) {
    @JvmField
    val configuration = Configuration(appConfig)

    @JvmField
    val preferences = Preferences(application)

    @JvmField
    val analytics = Analytics()

    @JvmField
    val registrar = Registrar(preferences)

    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    val billing = Billing(application, this, preferences)

    val installData = FacebookInstallData(application, preferences, analytics)

    /** Debug offers and the debug billing flow exist only in this mode; it is off unless the app passes debug data. */
    val isDebugMode: Boolean
        get() = configuration.appConfig.isDebugMode

    /**
     * Whether a personalized-ads consent form applies to this user. Nothing here shows one, so
     * this holds only when a consent form stored the flag.
     */
    fun isPersonalizedAdsAvailable(): Boolean =
        preferences.sharedPreferences.getBoolean("consent_form_available", false)

    private fun start() {
        scope.launch { billing.refreshActivePurchases() }
        FetchInstallDataCoroutine(scope, installData)()
    }

    companion object {
        @Volatile
        private var instance: PremiumHelper? = null

        @JvmStatic
        fun getInstance(): PremiumHelper =
            instance ?: throw IllegalStateException("PremiumHelper is not initialized: call initialize() at app start")

        @JvmStatic
        fun initialize(application: Application, appConfig: PremiumAppConfig): PremiumHelper =
            PremiumHelper(application, appConfig).also {
                instance = it
                it.start()
            }
    }
}
