package ads

import applovin.AppLovinNativeAd
import kotlinx.coroutines.CancellableContinuation
import billing.LoadResult

class NativeAdFailureListener(
    private val continuation: CancellableContinuation<LoadResult<AppLovinNativeAd>>
) : AdLoadListener() {
    /**
     * Wraps the error message in a Failure, so the caller gets a result.
     */
    override fun onAdFailedToLoad(error: AdLoadError) {
        continuation.resumeWith(Result.success(LoadResult.Failure(IllegalStateException(error.message))))
    }
}
