/*
 * Turns AdMob banner events into the loader's result and into analytics. The load listener tells
 * the AdLoadCallback first, then resumes the suspended loader with a LoadResult holding the AdView
 * or an IllegalStateException carrying the error message. The paid-event listener sends each paid
 * event's value in micros, currency, precision and the banner's ad unit to PremiumHelper analytics
 * as a revenue bundle tagged admob.
 */
package admob

import ads.AdLoadCallback
import ads.AdLoadError
import android.app.Application
import android.os.Bundle
import android.view.View
import billing.LoadResult
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import premiumhelper.PremiumHelper

/** Ends a banner load: tells the callback and resumes the loader with the view or the error. */
class AdMobBannerLoadListener(
    private val callback: AdLoadCallback,
    private val continuation: CancellableContinuation<LoadResult<View>>,
    private val application: Application,
    private val adView: AdView
) : AdListener() {
    override fun onAdLoaded() {
        callback.onAdLoaded()
        // The isActive check skips the resume once the continuation is cancelled or already
        // resumed, because a second resume throws.
        if (continuation.isActive) continuation.resume(LoadResult.Success(adView))
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        // The LoadAdError itself goes in as the cause, so the callback can read more than code,
        // message and domain.
        callback.onAdFailedToLoad(AdLoadError(error.code, error.message, error.domain, error))
        if (continuation.isActive) continuation.resume(LoadResult.Failure(IllegalStateException(error.message)))
    }

    override fun onAdClicked() = callback.onAdClicked()
}

/** Reports the revenue of a banner's paid event to analytics. */
class AdMobPaidEventListener(private val adView: AdView) : OnPaidEventListener {
    override fun onPaidEvent(value: AdValue) {
        PremiumHelper.getInstance().analytics.logRevenue(Bundle().apply {
            putLong("valueMicros", value.valueMicros)
            putString("currency", value.currencyCode)
            putInt("precision", value.precisionType)
            putString("adUnitId", adView.adUnitId)
            putString("networkName", "admob")
        })
    }
}
