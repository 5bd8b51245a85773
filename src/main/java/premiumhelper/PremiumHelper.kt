package premiumhelper

import ads.ConsentManager
import ads.AdManager
import android.app.Activity
import android.app.Application
import billing.Billing
import billing.FacebookInstallData
import billing.FetchInstallDataCoroutine
import config.Configuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import minenor.ExitAdManager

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

    /** The ad manager; [start] initializes the ad SDK, and the exit ad waits for that. */
    val adManager = AdManager(application, this)

    /** Debug offers and the debug billing flow exist only in this mode; it is off unless the app passes debug data. */
    val isDebugMode: Boolean
        get() = configuration.appConfig.isDebugMode

    /**
     * Whether a personalized-ads consent form applies to this user, as the consent service last
     * answered; the consent information is requested when the main activity first resumes.
     */
    fun isPersonalizedAdsAvailable(): Boolean = preferences.consentFormAvailable

    private fun start() {
        scope.launch { billing.refreshActivePurchases() }
        FetchInstallDataCoroutine(scope, installData)()
        scope.launch { adManager.initialize(scope) }
        ExitAdManager(application, adManager)
        application.registerActivityLifecycleCallbacks(FirstResumeConsentRequest())
    }

    /** Requests the consent information once, when the main activity is first resumed. */
    private inner class FirstResumeConsentRequest : ActivityResumeCallbacks() {
        override fun onActivityResumed(activity: Activity) {
            if (activity::class.java != configuration.appConfig.getMainActivityClass()) return
            application.unregisterActivityLifecycleCallbacks(this)
            ConsentManager(lb.c_2()).request(activity, null)
        }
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
