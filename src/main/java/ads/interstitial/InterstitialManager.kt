package ads.interstitial

import ads.AdsConfigBase
import android.content.Context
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

    /**
     * Runs once the ad SDK is initialized and after an interstitial was shown or failed: loads the
     * next one into the slot when asked.
     */
    fun loadAd(context: Context, adUnitIds: AdsConfigBase, preloadNextAd: Boolean) {
        if (!preloadNextAd) return
        InterstitialAd.load(context, adUnitIds.getInterstitialAdUnitId(false), AdRequest.Builder().build(),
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
