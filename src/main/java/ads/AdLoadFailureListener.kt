/*
 * Resumes the waiting continuation with a Failure whose IllegalStateException carries the ad
 * error's message when an ad fails to load.
 */
package ads

import kotlinx.coroutines.CancellableContinuation
import billing.LoadResult

class AdLoadFailureListener(private val continuation: CancellableContinuation<LoadResult<k8.b_2>>) : AdLoadCallback() {
    override fun onAdFailedToLoad(error: AdLoadError) {
        continuation.resumeWith(Result.success(LoadResult.Failure(IllegalStateException(error.message))))
    }}
