package ads

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.google.android.gms.ads.AdListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Releases the AppLovin init wait once the SDK reports it is ready. */
class AppLovinInitListener(
    private val adManager: AdManager,
    private val continuation: Continuation<Unit>
) : AppLovinSdk.SdkInitializationListener {
    override fun onSdkInitialized(configuration: AppLovinSdkConfiguration) {
        adManager.log().d("AppLovin SDK initialized")
        continuation.resume(Unit)
    }
}

/** Forwards the clicks of a handed-out AdMob banner; its load is already over. */
class AdMobBannerCallbackListener(private val callback: AdLoadCallback) : AdListener() {
    override fun onAdClicked() = callback.onAdClicked()
}

/** Forwards the clicks of a handed-out AppLovin banner; its load is already over. */
class AppLovinBannerCallbackListener(private val callback: AdLoadCallback) : MaxAdViewAdListener {
    override fun onAdLoaded(ad: MaxAd) {}

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {}

    override fun onAdClicked(ad: MaxAd) = callback.onAdClicked()
}
