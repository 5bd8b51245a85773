package ads

import ads.interstitial.InterstitialManager
import ads.nativeads.AdsConfigStrings
import ads.nativeads.AppLovinNativeAdWrapper
import android.app.Application
import billing.LoadResult
import config.ConfigKeys
import config.Configuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import logging.TimberLogger
import logging.TimberLoggerProperty
import premium.PremiumUtils
import premiumhelper.PremiumHelper

/**
 * The ad manager: initializes the configured ad network, holds the banner cache and the first
 * interstitial once that is done and loads native ads.
 */
class AdManager(
    val application: Application,
    val premiumHelper: PremiumHelper,
    val network: Configuration.AdNetwork = premiumHelper.configuration.get(ConfigKeys.ADS_PROVIDER),
    internal val adUnitIds: AdsConfigBase = AdsConfigStrings()
) {
    private val log by TimberLoggerProperty("PremiumHelper")
    private val scope = MainScope()
    private var nativeAd: LoadResult.Success<AppLovinNativeAdWrapper>? = null

    internal var banner: BannerViewCache? = null
    val interstitials = InterstitialManager()
    val _initStatus = MutableStateFlow(false)
    var isInitialized = false
        private set

    enum class AdType { NATIVE }

    fun log(): TimberLogger = log

    /**
     * Starts the ad SDK init in [scope]; returns its Job at once. Once it is done, a non-premium user's
     * first interstitial is loaded.
     */
    suspend fun initialize(scope: CoroutineScope): Job =
        InitializeAdSdkOuterCoroutine(this, INIT_TIMEOUT_MS, adUnitIds.getBannerAdUnitId(false)).run(scope).also {
            scope.launch {
                awaitInitialization()
                if (!PremiumUtils.isPremium()) interstitials.loadAd(application, adUnitIds, preloadNextAd = true)
            }
        }

    suspend fun awaitInitialization() {
        _initStatus.first { it }
    }

    /**
     * Loads an AppLovin native ad; without [forceReload] the last loaded one is handed out again.
     * [onFailedOnce] is told when a load fails.
     */
    suspend fun loadAppLovinNativeAd(
        forceReload: Boolean,
        onFailedOnce: (() -> Unit)?
    ): LoadResult<AppLovinNativeAdWrapper> {
        if (!forceReload) nativeAd?.let { return it }
        val result = suspendCancellableCoroutine { continuation ->
            scope.launch {
                LoadAppLovinNativeCoroutine(this@AdManager, adUnitIds.getExitNativeAdUnitId(false), continuation, false).run()
            }
        }
        if (result is LoadResult.Success) nativeAd = result else onFailedOnce?.invoke()
        return result
    }

    companion object {
        private const val INIT_TIMEOUT_MS = 10_000L

        fun markInitialized(loader: AdManager) {
            loader.isInitialized = true
        }
    }
}
