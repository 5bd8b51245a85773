/*
 * Loads an AppLovin native ad and hands a rendered view back to a suspended caller through its
 * continuation. A failed load is logged, and the caller is resumed with null if it is still
 * active. A successful load builds a MaxNativeAdView from the exit-ad layout on the main thread.
 * The loader from the result then renders the native ad into that view, and the caller is resumed
 * with it.
 */
package minenor

import android.content.Context
import android.view.View
import billing.LoadResult
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.simplemobiletools.keyboard.R
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.errorMessage

class LoadNativeAppLovinExitAdCoroutine(
    private val exitAdManager: ExitAdManager,
    private val continuation: CancellableContinuation<View?>,
    private val context: Context,
) {
    suspend fun run() {
        // forceReload is always true here, so each run requests a fresh ad, and no retry callback
        // is passed.
        val adResult = exitAdManager.adManager.loadAppLovinNativeAd(forceReload = true, onFailedOnce = null)
        if (adResult !is LoadResult.Success) {
            exitAdManager.log.e("AppLovin exit ad failed to load. Error: ${errorMessage(adResult)}")
            if (continuation.isActive) {
                continuation.resume(null)
            }
            return
        }
        // If the caller was cancelled after a successful load, no view is built and the
        // continuation is not resumed.
        if (!continuation.isActive) return

        // The view is created on the main dispatcher because Android views must be built on the UI
        // thread.
        val adView = withContext(Dispatchers.Main) {
            val binder = with(exitAdManager) {
                MaxNativeAdViewBinder.Builder(R.layout.max_exit_ad_native_layout)
                    .setTitleTextViewId(R.id.title_text_view)
                    .setBodyTextViewId(R.id.body_text_view)
                    .setAdvertiserTextViewId(R.id.advertiser_textView)
                    .setIconImageViewId(R.id.icon_image_view)
                    .setMediaContentViewGroupId(R.id.media_view_container)
                    .setOptionsContentViewGroupId(R.id.ad_options_view)
                    .setCallToActionButtonId(R.id.cta_button)
                    .build()
            }

            MaxNativeAdView(
                binder,
                context,
            )
        }

        // Populate the view with the loaded ad
        adResult.value.run {
            adLoader.render(adView, nativeAd)
        }

        // On this path the caller always receives a non-null view, unlike the failure path.
        continuation.resume(adView)
    }
}
