/*
 * Initializes the ad SDK chosen by adManager.network under a timeout, then publishes the result.
 * It creates the BannerViewCache, stamps the startup end time, marks the manager initialized and
 * sets _initStatus to true. AdMob waits on AdMobStatusCoroutine and logs its adapter entries,
 * while AppLovin waits on AppLovinInitAwaitCoroutine and discards its status. A timeout or failure
 * is logged and initialization still completes, but cancellation of the calling coroutine
 * propagates.
 */
package ads

import android.util.Log
import com.zipoapps.premiumhelper.performance.StartupPerformanceTracker
import config.Configuration.AdNetwork
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withTimeout
import kotlin.coroutines.coroutineContext

class InitializeAdSdkCoroutine(
    private val adManager: AdManager,
    private val timeoutMs: Long,
    private val adUnitId: String
) {
    suspend fun run() {
        // Any other network returns at once, so no banner cache is made and _initStatus is left
        // unchanged.
        when (adManager.network) {
            AdNetwork.ADMOB -> {
                runAdMob()
            }

            AdNetwork.APPLOVIN -> {
                runAppLovin()
            }

            else -> return
        }
    }

    private suspend fun runAppLovin() {
        try {
            withTimeout(timeoutMs) {
                AppLovinInitAwaitCoroutine(adManager).run(this)
            }
        } catch (e: Exception) {
            // A cancelled caller stops here; only a timeout or failure goes on.
            coroutineContext.ensureActive()
            adManager.log().e("AppLovinManager: initialize timeout!")
        }
        // Reached after both success and the logged timeout, so this message does not mean the SDK
        // answered in time.
        adManager.log().i("AdManager with AppLovin initialized")
        // The banner is assigned before markInitialized and _initStatus, so code reacting to
        // _initStatus already finds it set.
        adManager.banner = BannerViewCache(
            adsProvider = adManager.network,
            application = adManager.application,
            adUnitId = adUnitId
        )
        // If there is no startup session, no end timestamp is recorded.
        StartupPerformanceTracker.getInstance().startupSession?.adManagerEndTimeStamp = System.currentTimeMillis()
        AdManager.markInitialized(adManager)
        adManager._initStatus.value = true
    }

    private suspend fun runAdMob() {

        // On timeout or failure, an empty status is used so initialization still completes.
        val status = try {
            withTimeout(timeoutMs) {
                AdMobStatusCoroutine(adManager).run()
            }
        } catch (e: Exception) {
            // withTimeout throws TimeoutCancellationException, a CancellationException this catch
            // also takes; ensureActive tells the cases apart by rethrowing only when this
            // coroutine itself is cancelled.
            coroutineContext.ensureActive()
            adManager.log().e("AdManager: initialize timeout!")
            EmptyInitStatusProvider
        }
        adManager.banner = BannerViewCache(
            adManager.network,
            adManager.application,
            adUnitId
        )
        StartupPerformanceTracker.getInstance().startupSession?.adManagerEndTimeStamp = System.currentTimeMillis()
        AdManager.markInitialized(adManager)
        adManager._initStatus.value = true
        Log.d("ROWAN_TEST", "initializeAdSDK finished: ")

        adManager.log().i("AdManager with AdMob initialized:\n" +
                with(StringBuilder()) {
                    // Each entry becomes "key:state" plus a newline, e.g. two adapters give two
                    // lines; the empty fallback status logs only the header.
                    status.a().forEach { (key, value) ->
                        append("$key:${value.a()}")
                        append('\n')
                    }
                    toString()
                })
    }
}
