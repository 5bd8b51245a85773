package ads

import b8.b_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class AppLovinInitAwaitCoroutine(
    private val adManager: AdManager
) {
    // Starts the SDK initialization on the main thread and waits until it reports a status
    suspend fun run(scope: CoroutineScope): b_2 = suspendCancellableCoroutine { continuation ->
        scope.launch(Dispatchers.Main) {
            // This job is a child of scope, so the caller's timeout cancels it too.
            AppLovinInitCoroutine(adManager, continuation).run()
        }
    }
}
