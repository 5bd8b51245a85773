/*
 * Exercises the ad code against the app's shared PremiumHelper. It covers SDK initialization, the
 * banner cache's preloading and size retry, AppLovin native loads, revenue logging, the
 * interstitial show flow and the exit ad on the main activity. Most calls run on MainScope while
 * onMain pumps the Robolectric main looper, and waitFor and settle pump it while background work
 * posts back. Load failures are forced through failLoadsWith on the SDK classes and cleared after
 * every test.
 */
package ads

import ads.interstitial.InterstitialManager
import ads.interstitial.showInterstitial
import ads.nativeads.AdsConfigStrings
import ads.nativeads.AppLovinNativeAdWrapper
import ads.nativeads.AppLovinRevenueListener
import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import billing.AdPlacement
import billing.LoadResult
import callbacks.AdCallback
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinMediationProvider
import com.applovin.sdk.AppLovinPrivacySettings
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkSettings
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.zipoapps.ads.config.PHAdSize
import config.ConfigParam
import config.Configuration.AdNetwork
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import com.simplemobiletools.keyboard.R
import premiumhelper.PremiumHelper

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AdsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val helper get() = PremiumHelper.getInstance()

    /**
     * Starts the block on the main dispatcher and idles the main looper up to 50 times while it is
     * unfinished; getCompleted throws if the block still has not finished, and rethrows its
     * exception if it failed.
     */
    private fun <T> onMain(block: suspend CoroutineScope.() -> T): T {
        val result = MainScope().async(block = block)
        repeat(50) { if (!result.isCompleted) shadowOf(Looper.getMainLooper()).idle() }
        return result.getCompleted()
    }

    /**
     * Records load callbacks in order, with the error message in failures, so a test can compare
     * the exact sequence.
     */
    private class Events : AdLoadCallback() {
        val seen = mutableListOf<String>()
        override fun onAdLoaded() { seen += "loaded" }
        override fun onAdFailedToLoad(error: AdLoadError) { seen += "failed ${error.message}" }
    }

    @After
    fun clearLoadErrors() {
        AppLovinSdk.failLoadsWith(null)
        AdRequest.failLoadsWith(null)
    }

    /**
     * Polls every 5 ms, idling the looper each time, until the condition holds or 5 s pass; it
     * does not fail on timeout, the following assertion does.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }
    }

    /**
     * Ten idle-and-sleep rounds give background work time to post to the main looper and run
     * there.
     */
    private fun settle() = repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }

    @Test
    fun appStartInitializesAppLovin() {
        val loader = helper.adManager
        // Initialization started by the app runs asynchronously, so wait for the init status flag
        // first.
        waitFor { loader._initStatus.value }
        assertTrue(loader.isInitialized)
        assertNotNull(loader.banner)
        assertTrue(AppLovinPrivacySettings.hasUserConsent(app))
        assertFalse(AppLovinPrivacySettings.isAgeRestrictedUser(app))
        assertEquals(AppLovinMediationProvider.MAX, AppLovinSdk.getInstance(AppLovinSdkSettings(app), app).mediationProvider)
    }

    @Test
    fun adMobInitEndsInitializedAlsoOnTimeout() {
        val loader = AdManager(app, helper, AdNetwork.ADMOB)
        // With a timeout of 5000 and the looper pumped by onMain, the SDK can answer before the
        // timeout.
        onMain { InitializeAdSdkCoroutine(loader, 5000, "banner").run() }
        assertTrue(loader._initStatus.value && loader.isInitialized)
        assertNotNull(loader.banner)

        // The main looper does not run, so the SDK never answers before the timeout.
        val late = AdManager(app, helper, AdNetwork.ADMOB)
        // runBlocking holds the test thread without idling the main looper, so a timeout of 1
        // expires first.
        runBlocking { InitializeAdSdkCoroutine(late, 1, "banner").run() }
        assertTrue(late._initStatus.value && late.banner != null)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun bannerCacheHandsOutPreloadedBannerAndRetriesWrongSize() {
        val size = PHAdSize(PHAdSize.SizeType.ADAPTIVE_ANCHORED, 360)
        val cache = BannerViewCache(AdNetwork.APPLOVIN, app, "banner")
        assertTrue(onMain { cache.getBanner("banner", size, Events()) } is LoadResult.Success)

        // The next banner was preloaded at the same size, so it comes back at once.
        shadowOf(Looper.getMainLooper()).idle()
        val events = Events()
        // UNDISPATCHED runs getBanner on this thread until it first suspends, so isCompleted being
        // true proves the banner came back without waiting for a load.
        val next = MainScope().async(start = CoroutineStart.UNDISPATCHED) { cache.getBanner("banner", size, events) }
        assertTrue(next.isCompleted)
        val view = (next.getCompleted() as LoadResult.Success).value as MaxAdView
        // The handed-out banner carries the banner listener, and the events object of this second
        // request still receives loaded.
        assertTrue(view.listener is AppLovinBannerCallbackListener)
        assertEquals(listOf("loaded"), events.seen)

        // A new cache preloads at 360; a request for 400 gets that wrong size first and retries.
        val other = BannerViewCache(AdNetwork.APPLOVIN, app, "banner")
        val wider = onMain { other.getBanner("banner", PHAdSize(PHAdSize.SizeType.ADAPTIVE_ANCHORED, 400), Events()) }
        assertTrue(wider is LoadResult.Success)
    }

    @Test
    fun bannerCacheLoadsOtherSizesFresh() {
        val cache = BannerViewCache(AdNetwork.ADMOB, app, "banner")
        val rect = PHAdSize(PHAdSize.SizeType.MEDIUM_RECTANGLE)
        val loaded = onMain { cache.getBanner("banner", rect, Events()) }
        assertSame(AdSize.MEDIUM_RECTANGLE, ((loaded as LoadResult.Success).value as AdView).adSize)

        // Every AdMob load from here on fails with this error, until clearLoadErrors resets it
        // after the test.
        AdRequest.failLoadsWith(LoadAdError(3, "No fill", "test"))
        val events = Events()
        val failed = onMain { cache.getBanner("banner", rect, events) }
        assertEquals("No fill", (failed as LoadResult.Failure).error?.message)
        assertEquals(listOf("failed No fill"), events.seen)
    }

    @Test
    fun appLovinNativeLoadSucceedsOrFails() {
        val loader = helper.adManager
        val ad = onMain { loader.loadAppLovinNativeAd(true, null) }
        assertEquals("exit-native", ((ad as LoadResult.Success).value.nativeAd.adUnitId))

        AppLovinSdk.failLoadsWith(MaxError(-1009, "No network"))
        var told = false
        // The lambda is the failure callback; the test checks that it ran alongside the Failure
        // result carrying the forced message.
        val failed = onMain { loader.loadAppLovinNativeAd(true) { told = true } }
        assertEquals("No network", (failed as LoadResult.Failure).error?.message)
        assertTrue(told)
    }

    @Test
    fun appLovinNativeLoadFailsAtOnceForEmptyIdOrAdMob() {
        // Runs the load coroutine directly and passes it the continuation, so that it resumes this
        // call; the unconfined launch starts at once on this thread, and runBlocking waits for the
        // resumption.
        fun load(network: AdNetwork, id: String) = runBlocking {
            suspendCancellableCoroutine<LoadResult<AppLovinNativeAdWrapper>> { c ->
                CoroutineScope(Dispatchers.Unconfined).launch {
                    LoadAppLovinNativeCoroutine(AdManager(app, helper, network), id, c, false).run()
                }
            }
        }
        assertEquals("No ad unitId defined", (load(AdNetwork.APPLOVIN, "") as LoadResult.Failure).error?.message)
        assertTrue((load(AdNetwork.ADMOB, "id") as LoadResult.Failure).error?.message!!.startsWith("This function"))
    }

    @Test
    fun revenueListenerLogsRevenue() {
        // The install-data report of the app start logs from a background thread at any time.
        fun events() = ShadowLog.getLogsForTag("Analytics").map { it.msg }.filterNot { it.startsWith("install_data ") }
        val ad = MaxAd("unit", MaxAdFormat.NATIVE, "net", 0.25)
        // With true, the last logged event is the paid impression carrying the ad's revenue of
        // 0.25.
        AppLovinRevenueListener(true, null).onAdRevenuePaid(ad)
        assertTrue(events().last().startsWith("paid_ad_impression "))
        assertTrue(events().last().contains("revenue=0.25"))

        val before = events().size
        AppLovinRevenueListener(false, null).onAdRevenuePaid(ad)
        // With false, two new events are logged: first one starting with the ad format NATIVE,
        // then the paid impression.
        assertEquals(listOf("NATIVE", "paid_ad_impression"), events().drop(before).map { it.substringBefore(' ') })
    }

    /**
     * Records the activity passed to show instead of displaying anything, and stores the content
     * callback so the test can fire its events by hand.
     */
    private class FakeInterstitial : InterstitialAd() {
        var shownOn: Activity? = null
        private var callback: FullScreenContentCallback? = null
        override fun getFullScreenContentCallback() = callback
        override fun setFullScreenContentCallback(callback: FullScreenContentCallback?) { this.callback = callback }
        override fun show(activity: Activity) { shownOn = activity }
    }

    /**
     * Keeps dismissals as a string and failures as the AdError object, in the order they arrive.
     */
    private class ShowEvents : AdCallback() {
        val seen = mutableListOf<Any>()
        override fun onAdDismissed() { seen += "dismissed" }
        override fun onAdFailedToShow(error: AdError) { seen += error }
    }

    @Test
    fun showInterstitialShowsLoadedAdAndPreloadsNext() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val manager = InterstitialManager()
        val off = FakeInterstitial()
        manager.mutableSlot.value = LoadResult.Success(off)
        onMain { showInterstitial(manager, AdPlacement(ConfigParam("off", false)), false, activity, AdsConfigStrings(), true, null) }
        // A placement whose config parameter is false leaves the loaded ad unshown.
        assertNull(off.shownOn)

        val ad = FakeInterstitial()
        val events = ShowEvents()
        manager.mutableSlot.value = LoadResult.Success(ad)
        onMain { showInterstitial(manager, AdPlacement(ConfigParam("on", true)), false, activity, AdsConfigStrings(), true, events) }
        assertSame(activity, ad.shownOn)
        // Fire the AdMob callbacks by hand; the failure arrives converted to an AdError with the
        // same code, message and domain.
        ad.fullScreenContentCallback!!.onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError(1, "busy", "d"))
        ad.fullScreenContentCallback!!.onAdDismissedFullScreenContent()
        assertEquals(listOf(AdError(1, "busy", "d"), "dismissed"), events.seen)
        // After the show, the slot already holds a different ad, the next one preloaded.
        val next = (manager.mutableSlot.value as LoadResult.Success).value
        assertTrue(next !== ad)
    }

    @Test
    fun showInterstitialReportsLoadFailure() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val manager = InterstitialManager()
        val events = ShowEvents()
        manager.mutableSlot.value = LoadResult.Failure(IllegalStateException("no fill"))
        onMain { showInterstitial(manager, AdPlacement(ConfigParam("on", true)), false, activity, AdsConfigStrings(), false, events) }
        // A failed load is reported as an AdError with code -1, the exception's message and the
        // domain undefined, and the slot is emptied.
        assertEquals(listOf<Any>(AdError(-1, "no fill", "undefined")), events.seen)
        assertNull(manager.mutableSlot.value)
    }

    @Test
    fun exitAdIsAddedOnceToTheResumedMainActivity() {
        val main = Robolectric.buildActivity(helper.configuration.appConfig.getMainActivityClass()!!).setup()
        val content = main.get().findViewById<ViewGroup>(android.R.id.content)
        fun container() = content.findViewById<ViewGroup>(R.id.ph_ad_close_container)
        // The exit ad arrives later than setup, so wait until the container holds exactly one
        // child.
        waitFor { container()?.childCount == 1 }
        assertEquals("Ad", container().getChildAt(0).findViewById<TextView>(R.id.title_text_view).text.toString())
        assertTrue(container().minimumHeight > 0)

        // A second resume must not add another close view or a second ad: exactly one of each
        // remains.
        main.pause().resume()
        settle()
        assertEquals(1, (0 until content.childCount).count { content.getChildAt(it).id == R.id.ph_ad_close_view })
        assertEquals(1, container().childCount)
    }

    @Test
    fun noExitAdForPremiumUser() {
        // commit writes the purchase flag synchronously, before the main activity is built.
        helper.preferences.sharedPreferences.edit().putBoolean("has_active_purchase", true).commit()
        val main = Robolectric.buildActivity(helper.configuration.appConfig.getMainActivityClass()!!).setup().get()
        waitFor { helper.adManager.isInitialized }
        // Give any exit-ad work time to run, so that a missing close view is not just a late one.
        settle()
        assertNull(main.findViewById(R.id.ph_ad_close_view))
    }
}
