/*
 * Waits for the interstitial manager's load outcome and acts on it. A loaded ad gets a callback
 * adapter and an optional one-second pause, then is shown; a failure is reported to the caller's
 * callback. Both branches clear the manager's mutableSlot and then ask the manager to load again,
 * passing preloadNext through.
 */
package ads.interstitial

import android.app.Activity
import ads.AdError
import ads.AdsConfigBase
import billing.AdPlacement
import billing.LoadResult
import billing.isEnabled
import callbacks.AdCallback
import com.google.android.gms.ads.FullScreenContentCallback
import premiumhelper.PremiumHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

suspend fun showInterstitial(
    manager: InterstitialManager,
    adConfig: AdPlacement,
    delayBeforeShow: Boolean,
    activity: Activity,
    adUnitIds: AdsConfigBase,
    preloadNext: Boolean,
    callback: AdCallback?
) {
    // Suspends until loadResult emits a non-null value, then uses only that first value.
    val result = manager.loadResult.filterNotNull().first()
    when (result) {
        is LoadResult.Success -> {
            // Nothing is shown when this placement is disabled
            if (!PremiumHelper.getInstance().configuration.isEnabled(adConfig)) {
                // Returns before mutableSlot is cleared or any reload is requested.
                return
            }
            val ad = result.value
            manager.mutableSlot.value = null

            // Attached before show, so the adapter receives every full-screen event.
            ad.fullScreenContentCallback = FullScreenCallbackAdapter(callback)

            // Delay if needed
            if (delayBeforeShow) {
                delay(1000)
            }

            // Show the actual ad
            ad.show(activity)
            manager.loadAd(activity, adUnitIds = adUnitIds, preloadNextAd = preloadNext)
        }

        is LoadResult.Failure -> {
            manager.mutableSlot.value = null
            // Load failures are reported with code -1 and domain "undefined"; a null error gives
            // an empty message.
            callback?.onAdFailedToShow(AdError(-1, result.error?.message ?: "", "undefined"))
            manager.loadAd(activity,adUnitIds = adUnitIds, preloadNextAd = preloadNext)
        }
    }
}

// Forwards full-screen content events to the app's ad callback
private class FullScreenCallbackAdapter(
    private val callback: AdCallback?
) : FullScreenContentCallback() {
    override fun onAdClicked() { callback?.onAdClicked() }
    override fun onAdDismissedFullScreenContent() { callback?.onAdDismissed() }
    override fun onAdFailedToShowFullScreenContent(error: com.google.android.gms.ads.AdError) {
        callback?.onAdFailedToShow(AdError(error.code, error.message, error.domain))
    }
    /**
     * Impressions are not forwarded to the callback.
     */
    override fun onAdImpression() {}
    override fun onAdShowedFullScreenContent() { callback?.onAdShown() }
}
