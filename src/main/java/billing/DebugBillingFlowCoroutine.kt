/*
 * Simulates a finished purchase for a debug offer. It builds one debug purchase, attaches sku
 * details when they can be made, stores the active-purchase flag and pushes the premium status to
 * the flow. It then notifies listeners, schedules registration and acknowledgement, and emits an
 * OK purchase result.
 */
package billing

import androidx.core.content.edit
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.zipoapps.premiumhelper.AcknowledgePurchaseWorker
import config.ConfigKeys
import premiumhelper.PremiumHelper
import premium.OfferHolder

suspend fun Billing.launchDebugBillingFlow(
	offerHolder: OfferHolder
) {
	val purchases = listOf(debugPurchase(application, offerHolder.id))
	val activePurchases = purchases.map {
		// A failure while building debug details is swallowed, so the purchase is still reported
		// with null details.
		val skuDetails = try {
			debugSkuDetails(it.skus[0])
		} catch (e: Exception) {
			null
		}
		ActivePurchase(it, skuDetails = skuDetails, extra = purchaseExtra(it, skuDetails))
	}

	val hasSubscription = hasSubscription(
		application,
		premiumHelper.configuration.get(ConfigKeys.SUBSCRIPTION)
	)

	// The list always holds exactly one purchase, so this is always true here.
	val hasActivePurchase = activePurchases.isNotEmpty() || hasSubscription

	preferences.sharedPreferences.edit {
		putBoolean("has_active_purchase", hasActivePurchase)
	}

	activeFlow.value = preferences.premiumStatus
	notifyPurchases(activePurchases)

	if (activePurchases.isNotEmpty()) {
		PremiumHelper.getInstance().registrar.scheduleRegister(true)

		// Launch Acknowledge Purchase Worker in background
		AcknowledgePurchaseWorker.schedule(application)
	}

	val result = BillingResult.newBuilder()
		.setResponseCode(BillingClient.BillingResponseCode.OK)
		.build()
	// Reported through the same event stream that the real launch path uses for its failures.
	events.emit(PurchasesResult(result, activePurchases))
}
