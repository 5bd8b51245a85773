package navigation

import ads.interstitial.showInterstitial
import android.app.Activity
import billing.AdPlacement
import billing.LoadResult
import config.ConfigKeys
import kotlinx.coroutines.launch
import premium.PremiumUtils

object BackNavigationHelper {
    private val placement = AdPlacement(ConfigKeys.INTERSTITIAL_ON_BACK)

    /**
     * Runs before the screen closes: a non-premium user is shown the loaded interstitial, and the
     * next one is loaded. Without a loaded one nothing is shown; the activity finishes as usual.
     */
    @JvmStatic
    fun handleBackPressed(activity: Activity) {
        val helper = PremiumUtils.getHelper()
        val ads = helper.adManager
        if (PremiumUtils.isPremium() || ads.interstitials.loadResult.value !is LoadResult.Success) return
        helper.scope.launch { showInterstitial(ads.interstitials, placement, false, activity, ads.adUnitIds, true, null) }
    }
}
