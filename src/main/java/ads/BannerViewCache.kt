/*
 * Caches a single banner ad view for one ad network and ad unit, so that an adaptive anchored
 * banner can be handed out without waiting for a fresh load. Each load result, success or failure,
 * is published into a state flow together with the size it was requested for. getBanner takes a
 * matching cached result, or starts a load and waits on that flow. finishBanner then attaches the
 * caller's listener, clears the slot and starts preloading the next banner. Other size types, or
 * preloading switched off, bypass the cache and load directly.
 */
package ads

import admob.AdMobBannerLoadListener
import admob.AdMobPaidEventListener
import android.app.Application
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import ads.nativeads.AdUnitIdHolder
import ads.nativeads.AppLovinRevenueListener
import applovin.AppLovinBannerLoadListener
import billing.LoadResult
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinSdkUtils
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.zipoapps.ads.config.PHAdSize
import config.ConfigKeys
import config.Configuration
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import logging.TimberLoggerProperty
import premiumhelper.PremiumHelper
import results.exceptionOrNull
import results.getOrNull
import results.isSuccess

/**
 * Each instance holds at most one pending banner result, and only one preload runs at a time per
 * instance.
 */
internal class BannerViewCache(
    private val adsProvider: Configuration.AdNetwork,
    private val application: Application,
    private val adUnitId: String
) {
    private val log by TimberLoggerProperty(BannerViewCache::class.java.simpleName)

    data class AdResultContainer(
        val result: LoadResult<View>,
        val size: PHAdSize?
    )

    companion object {
        // Only these size types use the cache; every other type goes straight to loadBanner.
        private val adaptiveSizeTypes = listOf(PHAdSize.SizeType.ADAPTIVE_ANCHORED)
        // Shared by all instances and written by getBanner, so a newly created cache preloads at
        // the width last requested; it is 0 until a cached request arrives.
        private var lastWidth = 0

        // Sizes count as similar when both width and height differ by less than 3, e.g. 360x50 and
        // 362x51 match while 360x50 and 363x50 do not; a null second size never matches.
        fun isSimilarSize(size1: PHAdSize, size2: PHAdSize?): Boolean {
            return size2 != null
                && abs(size1.width - size2.width) < 3
                && abs(size1.height - size2.height) < 3
        }
    }

    /**
     * Holds the last finished load with the size it was requested at; null means nothing is ready,
     * and waiters filter it out.
     */
    private val bannerState = MutableStateFlow<AdResultContainer?>(null)
    /**
     * Set while a preload coroutine runs so that repeated calls don't start a second load.
     */
    private var preloading = false
    /**
     * Stays true until finishBanner first hands out a banner; it only changes which hint
     * awaitBannerResult logs.
     */
    private var noBannerReturned = true

    init {
        if (PremiumHelper.getInstance().configuration.get(ConfigKeys.PRELOAD_ADAPTIVE_BANNER)) {
            preloadNextBanner(PHAdSize(PHAdSize.SizeType.ADAPTIVE_ANCHORED, lastWidth))
        }
    }


    // Returns the preloaded banner when it matches the requested size, otherwise waits for a newly loaded one
    internal suspend fun getBanner(
        sdkKey: String,
        size: PHAdSize,
        adCallback: AdLoadCallback
    ): LoadResult<View> {
        if (!adaptiveSizeTypes.contains(size.sizeType) ||
            !PremiumHelper.getInstance().configuration.get(ConfigKeys.PRELOAD_ADAPTIVE_BANNER)
        ) {
            log.d("getBanner()-> SizeType is not ADAPTIVE_ANCHORED or caching is  disabled")
            return loadBanner(sdkKey, size, adCallback)
        }

        // Recorded before the lookup so that instances created later preload at this width.
        lastWidth = size.width
        // A cached result of a different size is ignored here but left in the state;
        // getBannerFromProvider clears it before loading.
        var result = bannerState.value?.takeIf { isSimilarSize(size, it.size) }
            ?: run {
                log.d("Preloaded result not found. waiting")
                getBannerFromProvider(size)
            }

        return finishBanner(result, size, adCallback)
    }

    /**
     * Attaches the callback to the banner, clears the state and preloads the next banner
     */
    private fun finishBanner(
        result: AdResultContainer,
        size: PHAdSize,
        adCallback: AdLoadCallback
    ): LoadResult<View> {
        if (result.result.isSuccess()) {
            // isSuccess was checked just above, so the value is present.
            val view = result.result.getOrNull()!!
            // The cast relies on loadBanner having built the view for the same network this
            // instance holds; the caller's callback replaces the load-time listener, so later ad
            // events reach the caller.
            when (adsProvider) {
                Configuration.AdNetwork.ADMOB -> (view as AdView)
                    .setAdListener(AdMobBannerCallbackListener(adCallback))

                Configuration.AdNetwork.APPLOVIN -> (view as MaxAdView)
                    .setListener(AppLovinBannerCallbackListener(adCallback))
            }
            adCallback.onAdLoaded()
        } else {
            val error = result.result.exceptionOrNull()
            // Failures reach the caller as error code 1 with the exception message, or an empty
            // message if there is none.
            adCallback.onAdFailedToLoad(AdLoadError(1, error?.message ?: "", "", null))
        }

        // The slot is emptied before preloading, so the next emit is the only value waiters can
        // see; the preload reuses the size just served and is skipped if one is already running.
        bannerState.value = null
        preloadNextBanner(size)
        noBannerReturned = false

        return result.result
    }

    /**
     * Runs at most two rounds: each starts a preload (or joins one already in flight), waits up to
     * 10 seconds and inspects what landed in the state. A round yields null only when a successful
     * banner came back at the wrong size, which triggers another round; two such rounds end in a
     * failure result with no size.
     */
    private suspend fun getBannerFromProvider(size: PHAdSize): AdResultContainer {
        var result: AdResultContainer? = null

        // Clear current result
        bannerState.value = null

        var attempt = 0
        while (result == null && attempt++ < 2) {
            preloadNextBanner(size)
            // On timeout, waitForBanner writes a failure into the state, so the first() below
            // cannot hang after it.
            waitForBanner(10000)

            bannerState.filterNotNull().first()
            result = awaitBannerResult(size)
        }

        return result ?: AdResultContainer(
            result = LoadResult.Failure(IOException("Failed to load banner with attempts: $attempt")),
            size = null
        )


    }

    /**
     * A success of similar size is returned relabelled with the requested size. A success of
     * another size is discarded, clearing the state, and null asks for a retry. Anything else,
     * including a stored failure or an empty state, becomes a generic failure.
     */
    private fun awaitBannerResult(size: PHAdSize): AdResultContainer? {
        log.d("Wait is complete. Banner result is ready")
        val currentResult = bannerState.value

        if (currentResult?.result is LoadResult.Success) {
            return if (isSimilarSize(size, currentResult.size)) {
                AdResultContainer(currentResult.result, size)
            } else {
                log.e("Banner size differs from requested. Requested:[$size] Received:[${currentResult.size}]")
                if (noBannerReturned) {
                    // No banner has been returned yet
                    log.e("Please update 'ph_standard_banner_side_margin' attribute in SplashScreen theme")
                }

                // Clearing makes the next round's wait block until a fresh load emits.
                bannerState.value = null
                null
            }
        }

        return AdResultContainer(LoadResult.Failure(IOException("Can't load banner")), null)
    }

    /**
     * Loads a banner ad with the specified sdkKey and adSize.
     *
     * @param sdkKey the sdkKey of the ad unit
     * @param size the size of the banner ad
     * @param adCallback ad callback
     * @return the result of the ad loading operation
     */
    internal suspend fun loadBanner(
        sdkKey: String,
        size: PHAdSize,
        adCallback: AdLoadCallback
    ): LoadResult<View> {
        log.d("loadBanner()-> Loading banner with width: ${size.width}")

        // The coroutine stays suspended until the network listener, which receives the
        // continuation, resumes it with the load outcome.
        return suspendCancellableCoroutine { continuation ->
            try {
                when (adsProvider) {
                    Configuration.AdNetwork.ADMOB -> {
                        val bannerId = AdUnitIdHolder(sdkKey).adUnitId

                        AdView(application).apply {
                            // When the size has no AdMob equivalent, the standard banner size is
                            // used.
                            adSize = size.asAdSize(application) ?: AdSize.BANNER
                            layoutParams = FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            ).also {
                                it.gravity = Gravity.CENTER
                            }
                            adUnitId = bannerId
                            onPaidEventListener = AdMobPaidEventListener(this)

                            adListener = AdMobBannerLoadListener(
                                adCallback,
                                continuation,
                                application,
                                this
                            )

                            loadAd(AdRequest.Builder().build())
                        }
                    }

                    Configuration.AdNetwork.APPLOVIN -> {
                        // Medium rectangle and large banner requests map to the MREC format and
                        // all others to a standard banner; the layout height below follows the
                        // same choice, 250dp or 50dp.
                        val format = when (size.sizeType) {
                            PHAdSize.SizeType.MEDIUM_RECTANGLE,
                            PHAdSize.SizeType.LARGE_BANNER -> MaxAdFormat.MREC
                            else -> MaxAdFormat.BANNER
                        }

                        MaxAdView(sdkKey, format, application).apply {
                            setExtraParameter("allow_pause_auto_refresh_immediately", "true")
                            setRevenueListener(AppLovinRevenueListener(true, null))
                            layoutParams = FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, when (format) {
                                    MaxAdFormat.MREC -> AppLovinSdkUtils.dpToPx(application, 250)
                                    else -> AppLovinSdkUtils.dpToPx(application, 50)
                                }
                            )
                            setListener(
                                AppLovinBannerLoadListener(
                                    continuation,
                                    adCallback,
                                    this,
                                    application
                                )
                            )
                            id = ViewCompat.generateViewId()
                            loadAd()
                        }
                    }
                }
            } catch (e: Exception) {
                // Errors while building the view resume the caller with a failure, unless the
                // coroutine was already resumed or cancelled.
                if (continuation.isActive) {
                    continuation.resume(LoadResult.Failure(e))
                }
            }

        }
    }

    /**
     * Starts one load on the main thread unless another is already running, using this instance's
     * ad unit id and a callback that only logs failures, and publishes the result to the state
     * flow.
     */
    internal fun preloadNextBanner(size: PHAdSize) {
        if (preloading)
            return

        preloading = true

        CoroutineScope(Dispatchers.Main).launch {
            val adCallback = object : AdLoadCallback() {
                override fun onAdFailedToLoad(adError: AdLoadError) {
                    log.e("onAdFailedToLoad()-> called. Error: $adError")
                }
            }
            val result = loadBanner(adUnitId, size, adCallback)
            log.d("preloadNextBanner()-> Banner load finished with success: ${result.isSuccess()} Error: ${result.exceptionOrNull()}")
            // Emitting wakes any waitForBanner or getBannerFromProvider call that is blocked on a
            // non-null state.
            bannerState.emit(AdResultContainer(result, size))
            // Reset only after the emit, so any call made during the load is ignored rather than
            // queued.
            preloading = false
        }
    }

    /**
     * Returns true once the state holds any result within the timeout. Otherwise it stores a
     * failure with no size, so the caller's next read sees a finished, failed load, and returns
     * false.
     */
    internal suspend fun waitForBanner(withTimeoutMillis: Long): Boolean {
        return withTimeoutOrNull(withTimeoutMillis) {
            bannerState.filterNotNull().first()
            true
        } ?: run {
            log.e("Can't load banner. Timeout reached")
            bannerState.value =
                AdResultContainer(LoadResult.Failure(IOException("Can't load banner. Timeout reached")), null)
            false
        }
    }

}
