/*
 * Sets AppLovin consent and age flags and builds SDK settings. It then initializes the SDK with
 * MAX mediation and suspends until AppLovinInitListener resumes an inner continuation. Last, it
 * resumes the outer statusContinuation, owned by the awaiting caller, with the empty status. Two
 * continuations are in play: the inner one only gates progress, and its value is discarded.
 */
package ads

import b8.b_2
import com.applovin.sdk.AppLovinMediationProvider
import com.applovin.sdk.AppLovinPrivacySettings
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkSettings
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class AppLovinInitCoroutine(
    private val adManager: AdManager,
    private val statusContinuation: CancellableContinuation<b_2>
) {

    /**
     * Runs on the main thread when started from AppLovinInitAwaitCoroutine.
     */
    suspend fun run() {
        val context = adManager.application

        val isAgeRestricted = false

        AppLovinPrivacySettings.setHasUserConsent(true, context)
        AppLovinPrivacySettings.setIsAgeRestrictedUser(isAgeRestricted, context)
        val settings = AppLovinSdkSettings(context)

        // When debugData is null or holds no "test_advertising_ids" array, the settings keep their
        // default test device list.
        adManager.premiumHelper.configuration.appConfig.debugData?.getStringArray("test_advertising_ids")
            ?.let { settings.testDeviceAdvertisingIds = it.toList() }

        val sdk = AppLovinSdk.getInstance(settings, context)

        sdk.mediationProvider = AppLovinMediationProvider.MAX

        // run stays suspended here until the listener resumes this continuation;
        // statusContinuation is not resumed before that.
        suspendCancellableCoroutine { continuation ->
            val listener = AppLovinInitListener(adManager, continuation)
            sdk.initializeSdk(listener)
        }

        // AppLovin reports no adapter statuses, so the waiting caller gets an empty one
        withContext(Dispatchers.IO) {
            // resumeWithEmptyStatus checks isActive, so nothing is resumed if the caller already
            // timed out or was cancelled.
            resumeWithEmptyStatus(statusContinuation)
        }
    }
}
