package com.zipoapps.ads

import ads.AdLoadCallback
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import billing.LoadResult
import com.zipoapps.ads.config.PHAdSize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import premium.PremiumUtils

/**
 * The place of the banner ad at the foot of a screen. Premium users see no ads, so for them it is
 * gone; otherwise, once attached and the ad init is done, it holds a banner from the banner cache at
 * its own width. It takes no room before that, nor when the load fails.
 */
class PhShimmerBannerAdView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private var scope: CoroutineScope? = null

    init {
        if (PremiumUtils.isPremium()) visibility = GONE
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!PremiumUtils.isPremium()) scope = MainScope().also { it.launch { showBanner() } }
    }

    override fun onDetachedFromWindow() {
        scope?.cancel()
        super.onDetachedFromWindow()
    }

    private suspend fun showBanner() {
        val ads = PremiumUtils.getHelper().adManager
        ads.awaitInitialization()
        val size = PHAdSize(PHAdSize.SizeType.ADAPTIVE_ANCHORED, (width / resources.displayMetrics.density).toInt())
        val banner = ads.banner!!.getBanner(ads.adUnitIds.getBannerAdUnitId(false), size, AdLoadCallback())
        if (banner is LoadResult.Success) addView(banner.value)
    }
}
