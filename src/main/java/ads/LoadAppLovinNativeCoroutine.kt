/*
 * Loads one AppLovin native ad and reports the outcome through resultContinuation as a LoadResult.
 * The AdMob network and an empty ad unit id fail fast with a Failure. For AppLovin, a
 * MaxNativeAdLoader gets revenue and native-ad listeners built around the failure and load
 * listeners, both of which resume resultContinuation. An inner continuation only keeps run
 * suspended until NativeAdListener or the catch block resumes it.
 */
package ads

import ads.nativeads.AdUnitId
import ads.nativeads.AppLovinNativeAdWrapper
import ads.nativeads.NativeAdListener
import ads.nativeads.AppLovinRevenueListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import config.Configuration.AdNetwork
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import billing.LoadResult

class LoadAppLovinNativeCoroutine(
    private val adManager: AdManager,
    private val adUnitId: String,
    private val resultContinuation: CancellableContinuation<LoadResult<AppLovinNativeAdWrapper>>,
    private val revenueEnabled: Boolean
) {
    suspend fun run() {
        when (adManager.network) {
            AdNetwork.ADMOB -> {
                resultContinuation.resume(LoadResult.Failure(IllegalStateException("This function is used to load AppLovin native apps only. For AdMob use loadAndGetNativeAd()")))
            }

            AdNetwork.APPLOVIN -> {
                // An empty id fails before any loader is created.
                if (adUnitId.isEmpty()) {
                    resultContinuation.resume(LoadResult.Failure(IllegalStateException("No ad unitId defined")))
                    return
                }
                val request = AdUnitId(adUnitId)
                val context = adManager.application
                // Both listeners wrap the same resultContinuation, so whichever reports first
                // decides the result.
                val failureListener = NativeAdFailureListener(resultContinuation)
                val loadListener = NativeAdLoadListener(resultContinuation)
                suspendCancellableCoroutine<LoadResult<AppLovinNativeAdWrapper>> { continuation ->
                    try {
                        // The loader itself is passed to NativeAdListener through apply's
                        // receiver.
                        val loader = MaxNativeAdLoader(request.adUnitId, context).apply {
                            setRevenueListener(AppLovinRevenueListener(revenueEnabled, failureListener))
                            setNativeAdListener(NativeAdListener(loadListener, this, failureListener, continuation))
                        }
                        loader.loadAd()
                    } catch (e: Exception) {
                        // A listener may already have resumed or cancellation may have ended this
                        // continuation; the check avoids a second resume, which would throw.
                        if (resultContinuation.isActive) {
                            resultContinuation.resume(LoadResult.Failure(e))
                        }
                        // Resuming the inner continuation as well lets run return instead of
                        // staying suspended after a construction or load error.
                        if (continuation.isActive) {
                            continuation.resume(LoadResult.Failure(e))
                        }
                    }
                }
            }

            else -> {
            }
        }
    }
}
