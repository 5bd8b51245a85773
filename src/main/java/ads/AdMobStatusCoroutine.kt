/*
 * Suspends the caller until an initialization callback delivers a status. The application context
 * and an InitCompletionListener wrapping the continuation go to r2_2.b().c. The status passed to
 * onInitializationComplete becomes the return value of run.
 */
package ads

import b8.b_2
import b8.c_2
import d8.r2_2
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

class AdMobStatusCoroutine(
    private val adManager: AdManager
) {

    suspend fun run(): b_2 = suspendCancellableCoroutine { continuation ->
        val context = adManager.application
        val listener = InitCompletionListener(continuation)

        r2_2.b().c(
            context,
            listener
        )
    }

    private class InitCompletionListener(
        private val continuation: CancellableContinuation<b_2>
    ) : c_2 {
        override fun onInitializationComplete(status: b_2) {
            // Skips the resume once the coroutine was cancelled (for example by a caller's
            // timeout) or already resumed, since resuming twice would throw.
            if (continuation.isActive) {
                continuation.resume(status)
            }
        }
    }
}
