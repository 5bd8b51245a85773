/*
 * When the loader calls i, resumes the native-ad continuation: a non-null ad becomes a Success
 * wrapping the loader and ad, and a null ad becomes a Failure.
 */
package ads

import androidx.fragment.app.a0_2
import ads.nativeads.AppLovinNativeAdWrapper
import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import kotlinx.coroutines.CancellableContinuation
import billing.LoadResult

class NativeAdLoadListener(
    private val continuation: CancellableContinuation<LoadResult<AppLovinNativeAdWrapper>>
) : a0_2() {
    override fun i(
        loader: MaxNativeAdLoader,
        ad: MaxAd?
    ) {
        // Does nothing once the continuation was resumed, e.g. by the failure listener, or was
        // cancelled.
        if (continuation.isActive) {
            if (ad != null) {
                continuation.resumeWith(Result.success(LoadResult.Success(AppLovinNativeAdWrapper(loader, ad))))
            } else {
                continuation.resumeWith(Result.success(LoadResult.Failure(IllegalStateException("The ad is empty"))))
            }
        }
    }
}
