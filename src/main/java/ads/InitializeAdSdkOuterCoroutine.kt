/*
 * Starts SDK initialization in a new coroutine on the IO dispatcher within the given scope and
 * returns its Job at once, without waiting. Callers can join or cancel that Job, and cancelling
 * the scope also cancels initialization.
 */
package ads

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class InitializeAdSdkOuterCoroutine(
    private val adManager: AdManager,
    private val timeoutMs: Long,
    private val adUnitId: String
) {
    suspend fun run(scope: CoroutineScope): Job {
        return scope.launch(
            context = Dispatchers.IO,
            block = {
                InitializeAdSdkCoroutine(
                    adManager = adManager,
                    timeoutMs = timeoutMs,
                    adUnitId = adUnitId
                ).run()
            }
        )
    }
}
