package billing

import android.app.Application
import android.content.Context
import androidx.core.content.edit
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.zipoapps.premiumhelper.AcknowledgePurchaseWorker
import javax.inject.Provider
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import logging.TimberLoggerProperty
import org.json.JSONObject
import premiumhelper.PremiumHelper
import premiumhelper.Preferences

data class ActivePurchase(
    val purchase: Purchase,
    val skuDetails: SkuDetails? = null,
    val extra: String? = null
)

data class PurchasesResult(val billingResult: BillingResult, val purchases: List<ActivePurchase>?)

/**
 * Purchases through the Play billing client. The purchase flag `has_active_purchase` is written
 * only from what the client reports: a refresh of the active purchases, or the debug flow.
 */
class Billing(
    val application: Application,
    val premiumHelper: PremiumHelper,
    val preferences: Preferences
) {
    val log by TimberLoggerProperty("Billing")

    private val purchasesUpdatedListener = PurchasesUpdatedListener { result, purchases ->
        premiumHelper.scope.launch {
            val active = if (result.responseCode == BillingClient.BillingResponseCode.OK && !purchases.isNullOrEmpty()) {
                refreshActivePurchases()
            } else {
                null
            }
            events.emit(PurchasesResult(result, active))
        }
    }

    private val billingClient by lazy {
        BillingClient.newBuilder(application).enablePendingPurchases().setListener(purchasesUpdatedListener).build()
    }

    var billingClientProvider: Provider<BillingClient> = Provider { billingClient }

    var accountIdProvider: Provider<String> = Provider {
        preferences.sharedPreferences.getString("account_id", null)
            ?: UUID.randomUUID().toString().also { id ->
                preferences.sharedPreferences.edit { putString("account_id", id) }
            }
    }

    val activeFlow = MutableStateFlow(preferences.premiumStatus)

    val events = MutableSharedFlow<PurchasesResult>()

    /** The active purchases last found. */
    val purchases = MutableStateFlow<List<ActivePurchase>>(emptyList())

    // Purchases seen by queryPurchases, by token, with their SKU type.
    private val knownPurchases = ConcurrentHashMap<String, Pair<Purchase, String>>()

    private suspend fun connect(client: BillingClient): BillingResult {
        if (client.isReady) {
            return BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()
        }
        return suspendCancellableCoroutine { continuation ->
            client.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(result: BillingResult) {
                    if (continuation.isActive) continuation.resume(result)
                }

                override fun onBillingServiceDisconnected() {
                    if (continuation.isActive) {
                        continuation.resume(
                            BillingResult.newBuilder()
                                .setResponseCode(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED)
                                .setDebugMessage("Billing service disconnected")
                                .build()
                        )
                    }
                }
            })
        }
    }

    private suspend fun requireConnection(client: BillingClient) {
        val result = connect(client)
        check(result.responseCode == BillingClient.BillingResponseCode.OK) {
            "Billing unavailable (${result.responseCode}): ${result.debugMessage}"
        }
    }

    /** The purchases of one SKU type; throws when the client cannot answer. */
    suspend fun queryPurchases(client: BillingClient, type: String): List<Purchase> {
        requireConnection(client)
        val (result, purchases) = suspendCancellableCoroutine { continuation ->
            client.queryPurchasesAsync(type) { result, purchases ->
                if (continuation.isActive) continuation.resume(result to purchases)
            }
        }
        check(result.responseCode == BillingClient.BillingResponseCode.OK) {
            "Query of $type purchases failed (${result.responseCode}): ${result.debugMessage}"
        }
        purchases.forEach { knownPurchases[it.purchaseToken] = it to type }
        return purchases
    }

    /** The details of the offer [id]; throws when there are none. */
    suspend fun queryPurchasesForOffer(client: BillingClient, id: String, type: String): SkuDetails {
        requireConnection(client)
        val params = SkuDetailsParams.newBuilder().setSkusList(listOf(id)).setType(type).build()
        val (result, details) = suspendCancellableCoroutine { continuation ->
            client.querySkuDetailsAsync(params) { result, details ->
                if (continuation.isActive) continuation.resume(result to details)
            }
        }
        return details?.firstOrNull { it.sku == id }
            ?: throw IllegalStateException("Offer $id not found (${result.responseCode}): ${result.debugMessage}")
    }

    /** The purchase with this token from the last query, if it is paid. */
    suspend fun resolveActivePurchase(client: BillingClient, token: String): ActivePurchase? {
        val (purchase, type) = knownPurchases[token] ?: return null
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) return null
        val skuDetails = try {
            queryPurchasesForOffer(client, purchase.skus[0], type)
        } catch (e: Exception) {
            log.e(e)
            null
        }
        return ActivePurchase(purchase, skuDetails, purchaseExtra(purchase, skuDetails))
    }

    /**
     * Queries the active purchases and stores whether there is one. When the client cannot
     * answer, the stored flag stays as it was and null is returned.
     */
    suspend fun refreshActivePurchases(): List<ActivePurchase>? {
        val client = billingClientProvider.get()
        val active = try {
            queryActivePurchases(client).mapNotNull { activePurchase(client, it) }
        } catch (e: Exception) {
            log.e("Purchases not refreshed: ${e.message}")
            return null
        }
        preferences.sharedPreferences.edit { putBoolean("has_active_purchase", active.isNotEmpty()) }
        activeFlow.value = preferences.premiumStatus
        notifyPurchases(active)
        if (active.any { !it.purchase.isAcknowledged }) {
            AcknowledgePurchaseWorker.schedule(application)
        }
        return active
    }

    /** Acknowledges the paid purchases not yet acknowledged. */
    suspend fun acknowledgePurchases() {
        val client = billingClientProvider.get()
        purchases.value.map { it.purchase }
            .filter { it.purchaseState == Purchase.PurchaseState.PURCHASED && !it.isAcknowledged }
            .forEach { purchase ->
                val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
                val result = suspendCancellableCoroutine { continuation ->
                    client.acknowledgePurchase(params) { if (continuation.isActive) continuation.resume(it) }
                }
                log.d("Acknowledge ${purchase.skus}: ${result.responseCode} ${result.debugMessage}")
            }
    }

    /** The purchase's state as text. */
    fun purchaseExtra(purchase: Purchase, skuDetails: SkuDetails?): String =
        when (purchase.purchaseState) {
            Purchase.PurchaseState.PURCHASED -> "purchased"
            Purchase.PurchaseState.PENDING -> "pending"
            else -> "unspecified"
        }

    /** Whether an active purchase found earlier holds the SKU [sku]. */
    fun hasSubscription(context: Context, sku: String): Boolean =
        purchases.value.any { sku in it.purchase.skus }

    fun notifyPurchases(activePurchases: List<ActivePurchase>) {
        log.i("Active purchases: ${activePurchases.map { it.purchase.skus }}")
        purchases.value = activePurchases
    }

    /** A purchase made without the store, for the debug billing flow. */
    fun debugPurchase(context: Context, sku: String): Purchase {
        val json = JSONObject()
            .put("orderId", "debug." + UUID.randomUUID())
            .put("packageName", context.packageName)
            .put("productId", sku)
            .put("purchaseTime", System.currentTimeMillis())
            .put("purchaseState", 0)
            .put("purchaseToken", "debug-token-" + UUID.randomUUID())
            .put("acknowledged", false)
        return Purchase(json.toString(), "")
    }

    /** Offer details marked as a debug offer; only in the premium helper's debug mode. */
    fun debugSkuDetails(sku: String): SkuDetails {
        check(premiumHelper.isDebugMode) { "Debug offers exist only in debug mode" }
        val json = JSONObject()
            .put("productId", sku)
            .put("type", BillingClient.SkuType.SUBS)
            .put("title", "Debug offer")
            .put("description", "debug-offer")
            .put("price", "$0.99")
            .put("price_amount_micros", 990000)
            .put("price_currency_code", "USD")
        return SkuDetails(json.toString())
    }
}
