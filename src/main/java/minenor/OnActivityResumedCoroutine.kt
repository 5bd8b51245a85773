package minenor

import androidx.lifecycle.LifecycleOwner
import android.app.Activity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import premiumhelper.PremiumHelper

/**
 * Starts the exit ad load once the main activity resumes after ad manager initialization.
 */
class OnActivityResumedCoroutine(
    private val exitAdManager: ExitAdManager,
    private val activity: Activity,
) {
    suspend fun run() {
        // Suspends until initialization finishes; nothing below runs before that.
        exitAdManager.adManager.awaitInitialization()

        with(exitAdManager) {
            val app = exitAdManager.application
            if (isExitAdEnabled()) {
                // Only the main activity triggers loading the exit ad
                if (
                    activity::class.java ==
                    PremiumHelper.getInstance().configuration.appConfig.getMainActivityClass()
                ) {
                    // Unregister the callbacks once the main activity is reached, so no other
                    // ad gets loaded.
                    app.unregisterActivityLifecycleCallbacks(activityLifecycleCallbacks)
                    activityLifecycleCallbacks = null

                    // A main activity that is not a LifecycleOwner still unregisters the callbacks
                    // but never loads an ad.
                    if (activity is LifecycleOwner) {
                        activity.lifecycleScope.launch {
                            LoadExitAdCoroutine(exitAdManager, activity, forceReload = false).run()
                        }
                    }
                }
            } else {
                // Exit ads are disabled, stop listening for activities
                app.unregisterActivityLifecycleCallbacks(activityLifecycleCallbacks)
            }
        }
    }
}
