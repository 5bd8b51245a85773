package minenor

import ads.AdLoadCallback
import ads.AdManager
import android.app.Activity
import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.zipoapps.ads.config.PHAdSize
import config.Configuration.AdNetwork
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import logging.TimberLoggerProperty
import premium.PremiumUtils
import premiumhelper.ActivityResumeCallbacks
import results.getOrNull

/** An exit ad and its view. */
class ExitAd(val view: View?)

/**
 * The exit ad: once ads are initialized it is loaded into the main activity when that resumes,
 * unless the user is premium.
 */
class ExitAdManager(
    val application: Application,
    val adManager: AdManager
) {
    val log by TimberLoggerProperty("MineNor")
    private val scope = MainScope()
    var loadedAd: ExitAd? = null

    var activityLifecycleCallbacks: Application.ActivityLifecycleCallbacks? =
        object : ActivityResumeCallbacks() {
            override fun onActivityResumed(activity: Activity) {
                scope.launch { OnActivityResumedCoroutine(this@ExitAdManager, activity).run() }
            }
        }

    init {
        application.registerActivityLifecycleCallbacks(activityLifecycleCallbacks)
    }

    fun isExitAdEnabled(): Boolean = !PremiumUtils.isPremium()

    /**
     * Loads the exit ad into [container]: an AppLovin native ad, or an AdMob medium rectangle.
     * Without [forceReload] an ad loaded before and not shown anywhere is used again.
     */
    suspend fun loadAd(activity: Activity, container: ViewGroup, forceReload: Boolean): ExitAd? {
        val view = loadedAd?.view?.takeIf { !forceReload && it.parent == null } ?: when (adManager.network) {
            AdNetwork.APPLOVIN -> suspendCancellableCoroutine<View?> { continuation ->
                scope.launch { LoadNativeAppLovinExitAdCoroutine(this@ExitAdManager, continuation, activity).run() }
            }
            AdNetwork.ADMOB -> adManager.banner?.loadBanner(
                adManager.adUnitIds.getExitBannerAdUnitId(false),
                PHAdSize(PHAdSize.SizeType.MEDIUM_RECTANGLE, 300, 250),
                AdLoadCallback()
            )?.getOrNull()
        } ?: return null
        container.addView(view, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT))
        return ExitAd(view)
    }
}
