package ads.interstitial

import ads.AdsConfigBase
import android.app.Activity
import billing.LoadResult
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Holds the interstitial slot: the result of the last interstitial load, null while none is ready.
 */
class InterstitialManager {
    val mutableSlot = MutableStateFlow<LoadResult<InterstitialAd>?>(null)
    val loadResult: StateFlow<LoadResult<InterstitialAd>?> = mutableSlot

    /** Runs after an interstitial was shown or failed: loads the next one into the slot when asked. */
    fun showAd(activity: Activity, showListener: AdsConfigBase, preloadNextAd: Boolean) {
        if (!preloadNextAd) return
        InterstitialAd.load(activity, showListener.getStringSetting2(false), AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    mutableSlot.value = LoadResult.Success(ad)
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    mutableSlot.value = LoadResult.Failure(IllegalStateException(error.message))
                }
            })
    }
}
