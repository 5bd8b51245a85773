/*
 * Exercises the billing and install-data paths of the PremiumHelper singleton under Robolectric.
 * StoreClient stands in for the store's billing client, is swapped in through
 * billingClientProvider, and records launched flows and acknowledged tokens. Work finishes
 * asynchronously on the helper's scope, so idleUntil polls the main looper until a condition
 * holds. Install reports are counted from captured log lines, and the shake test feeds readings to
 * a shadow accelerometer.
 */
package billing

import android.app.Activity
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.PriceChangeConfirmationListener
import com.android.billingclient.api.PriceChangeFlowParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import com.facebook.applinks.AppLinkData
import javax.inject.Provider
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowLog
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import premium.OfferHolder
import premium.PremiumUtils
import premiumhelper.PremiumHelper

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BillingTest {
    private val helper get() = PremiumHelper.getInstance()
    private val billing get() = helper.billing
    private val sku = "premium_subscription"

    /**
     * Polls for up to ten seconds, draining the main looper and sleeping so other threads
     * progress. On timeout it returns quietly and the following assertion reports the failure.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun activity() = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** A connected store holding the given subscriptions. */
    private class StoreClient(private val subscriptions: List<Purchase>) : BillingClient() {
        // ok is the result for every answered call, and listeners are called at once on the
        // calling thread.
        private val ok = BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build()
        val launched = mutableListOf<BillingFlowParams>()
        val acknowledged = mutableListOf<String>()

        override fun isReady() = true
        override fun getConnectionState() = ConnectionState.CONNECTED
        override fun startConnection(listener: BillingClientStateListener) = listener.onBillingSetupFinished(ok)
        // Subscriptions answer only a SUBS query; any other type gets an empty list.
        override fun queryPurchasesAsync(type: String, listener: PurchasesResponseListener) =
            listener.onQueryPurchasesResponse(ok, if (type == SkuType.SUBS) subscriptions else emptyList())
        // Any requested sku resolves, each to details with that id, so refresh can attach details
        // to whatever it asks for.
        override fun querySkuDetailsAsync(params: SkuDetailsParams, listener: SkuDetailsResponseListener) =
            listener.onSkuDetailsResponse(ok, params.skusList.map {
                SkuDetails("""{"productId":"$it","type":"subs","title":"Premium","description":"Premium","price":"$1"}""")
            })
        override fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
            launched += params
            return ok
        }
        override fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) {
            acknowledged += params.purchaseToken
            listener.onAcknowledgePurchaseResponse(ok)
        }
        override fun isFeatureSupported(feature: String) = ok
        // The synchronous query throws, so a path still using it fails the test; the calls below
        // do nothing and never answer their listeners.
        override fun queryPurchases(type: String) = throw UnsupportedOperationException()
        override fun consumeAsync(params: ConsumeParams, listener: ConsumeResponseListener) = Unit
        override fun endConnection() = Unit
        override fun launchPriceChangeConfirmationFlow(a: Activity, p: PriceChangeFlowParams, l: PriceChangeConfirmationListener) = Unit
        override fun queryPurchaseHistoryAsync(type: String, listener: PurchaseHistoryResponseListener) = Unit
    }

    @Test
    fun buyingOfflineEndsInTheErrorResultAndStaysUnpaid() {
        // UNDISPATCHED runs the coroutine up to its first suspension now, so the collector of
        // events is already waiting before the purchase starts.
        val result = helper.scope.async(start = CoroutineStart.UNDISPATCHED) { billing.events.first() }
        PremiumUtils.Actions.start(activity())
        idleUntil { result.isCompleted }
        // No fake client is installed here, so the offline store is expected to end in
        // DEVELOPER_ERROR with no purchases.
        assertEquals(BillingClient.BillingResponseCode.DEVELOPER_ERROR, result.getCompleted().billingResult.responseCode)
        assertNull(result.getCompleted().purchases)
        assertFalse(PremiumUtils.isPremium())
    }

    @Test
    fun refreshWithAPaidPurchaseSetsPremiumAndAcknowledgesIt() {
        val paid = Purchase("""{"productId":"$sku","purchaseToken":"t1","purchaseState":0,"acknowledged":false}""", "sig")
        // t2 differs from t1 in sku and in purchase state, 4 being the library's pending state;
        // only t1 is expected to come back active.
        val pending = Purchase("""{"productId":"other","purchaseToken":"t2","purchaseState":4}""", "sig")
        val client = StoreClient(listOf(paid, pending))
        shadowOf(Looper.getMainLooper()).idle() // the app start's own refresh, offline
        // The provider is swapped only after that idle, so the start-up refresh cannot consume the
        // fake.
        billing.billingClientProvider = Provider { client }
        val active = runBlocking { billing.refreshActivePurchases() }!!
        assertEquals(listOf("t1"), active.map { it.purchase.purchaseToken })
        assertEquals(sku, active[0].skuDetails!!.sku)
        assertTrue(PremiumUtils.isPremium())
        assertTrue(billing.activeFlow.value)
        // Acknowledging happens after refresh returns, so the test waits for the fake to record
        // it.
        idleUntil { client.acknowledged.isNotEmpty() }
        assertEquals(listOf("t1"), client.acknowledged)

        // A later refresh that finds nothing clears premium again, so the flag follows the latest
        // refresh.
        billing.billingClientProvider = Provider { StoreClient(emptyList()) }
        runBlocking { billing.refreshActivePurchases() }
        assertFalse(PremiumUtils.isPremium())
    }

    @Test
    fun normalBuyOpensTheStoreFlowNeverTheDebugFlow() {
        val client = StoreClient(emptyList())
        billing.billingClientProvider = Provider { client }
        runBlocking { billing.launchBillingFlow(activity(), OfferHolder(sku, BillingClient.SkuType.SUBS)) }
        // Exactly one store flow is launched, and the fake never delivers a purchase update, so
        // premium stays off. debugSkuDetails is expected to throw on this path.
        assertEquals(1, client.launched.size)
        assertFalse(PremiumUtils.isPremium())
        assertThrows(IllegalStateException::class.java) { billing.debugSkuDetails(sku) }
    }

    @Test
    fun debugFlowCalledDirectlyStoresThePurchase() {
        // Called directly, the debug flow needs no store client and is expected to set premium,
        // the active flow and the register_purchase preference.
        runBlocking { billing.launchDebugBillingFlow(OfferHolder(sku, BillingClient.SkuType.SUBS)) }
        assertTrue(PremiumUtils.isPremium())
        assertTrue(billing.activeFlow.value)
        assertTrue(helper.preferences.sharedPreferences.getBoolean("register_purchase", false))
    }

    private fun installReports() = ShadowLog.getLogsForTag("Analytics").map { it.msg }.filter { it.startsWith("install_data ") }

    @Test
    fun appStartReportsTheInstallDataOnce() {
        idleUntil { helper.preferences.isInstallDataFetched() }
        // The start-up fetch logs exactly one report, and calling reportInstallData again once
        // fetched adds none.
        assertTrue(installReports().single().contains("target_uri=https://example.com/install"))
        runBlocking { helper.installData.reportInstallData() }
        assertEquals(1, installReports().size)
    }

    @Test
    fun installDataWithoutTheSdkCoreIsMarkedFetched() {
        idleUntil { helper.preferences.isInstallDataFetched() }
        // Clearing the preferences resets the fetched flag so the report runs again. coreMissing
        // is reset in finally so later tests see the default even if the call throws. The call is
        // expected to mark the data fetched without logging a second report.
        helper.preferences.sharedPreferences.edit().clear().commit()
        AppLinkData.coreMissing = true
        try {
            runBlocking { helper.installData.reportInstallData() }
        } finally {
            AppLinkData.coreMissing = false
        }
        assertTrue(helper.preferences.isInstallDataFetched())
        assertEquals(1, installReports().size)
    }

    @Test
    fun shakeDetectorFiresOnAJoltOnly() {
        val app = RuntimeEnvironment.getApplication()
        val sensorManager = app.getSystemService(SensorManager::class.java)
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        shadowOf(sensorManager).addSensor(accelerometer)
        var shakes = 0
        ShakeDetector(app).listener = object : ShakeDetector.ShakeListener {
            override fun onShake() {
                shakes++
            }
        }
        // Robolectric delivers each event synchronously to the registered listeners, so shakes can
        // be checked right after sending.
        fun send(vararg values: Float) = shadowOf(sensorManager).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(values).build()
        )
        send(0f, 0f, 9.8f)
        send(0.6f, 0.4f, 10.5f)
        send(0.2f, 0.1f, 9.6f)
        // These readings have lengths of about 9.8, 10.5 and 9.6, all near gravity, and are
        // expected not to count as a shake.
        assertEquals(0, shakes)
        send(3f, 4f, 25f)
        // The reading 3, 4, 25 has a length of about 25.5 (the square root of 650), and this
        // single jolt is expected to fire exactly once.
        assertEquals(1, shakes)
    }
}
