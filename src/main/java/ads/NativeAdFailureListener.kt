/*
 * Turns an ad load error into a Failure carrying the error's message and resumes the native-ad
 * continuation with it.
 */
package ads

import ads.nativeads.AppLovinNativeAdWrapper
import kotlinx.coroutines.CancellableContinuation
import billing.LoadResult

class NativeAdFailureListener(
    private val continuation: CancellableContinuation<LoadResult<AppLovinNativeAdWrapper>>
) : AdLoadCallback() {
    override fun onAdFailedToLoad(error: AdLoadError) {
        continuation.resumeWith(Result.success(LoadResult.Failure(IllegalStateException(error.message))))
    }
}
