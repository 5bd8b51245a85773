/*
 * Bridges a MaxAdView's listener events to a suspended banner load. The callback hears each event,
 * and the first load outcome resumes the continuation with the view or with an error.
 */
package applovin

import ads.AdLoadCallback
import ads.AdLoadError
import android.app.Application
import android.view.View
import billing.LoadResult
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/** Ends a banner load: tells the callback and resumes the loader with the view or the error. */
class AppLovinBannerLoadListener(
    private val continuation: CancellableContinuation<LoadResult<View>>,
    private val callback: AdLoadCallback,
    private val adView: MaxAdView,
    private val application: Application
) : MaxAdViewAdListener {
    override fun onAdLoaded(ad: MaxAd) {
        callback.onAdLoaded()
        // The isActive check keeps a second load event, or one after cancellation, from resuming
        // the continuation again; resuming it twice throws.
        if (continuation.isActive) continuation.resume(LoadResult.Success(adView))
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        // A missing message becomes an empty string for the callback.
        callback.onAdFailedToLoad(AdLoadError(error.code, error.message ?: "", "", null))
        if (continuation.isActive) continuation.resume(LoadResult.Failure(IllegalStateException(error.message)))
    }

    override fun onAdClicked(ad: MaxAd) = callback.onAdClicked()
}
