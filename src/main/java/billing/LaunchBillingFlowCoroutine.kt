/*
 * Starts a purchase for an offer. Offers whose details carry the description "debug-offer" go to
 * the debug flow instead. Missing details are fetched first, and the account id is attached to the
 * flow parameters.
 */
package billing

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import premium.OfferHolder

suspend fun Billing.launchBillingFlow(activity: Activity, offerHolder: OfferHolder) {
	try {
		if (offerHolder.skuDetails?.description == "debug-offer") {
			launchDebugBillingFlow(offerHolder)
		} else {
			val billingClient = billingClientProvider.get()
			val skuDetails = offerHolder.skuDetails ?: queryPurchasesForOffer(
				billingClient,
				offerHolder.id,
				offerHolder.type
			)

			val flowParams = BillingFlowParams.newBuilder()
				.setSkuDetails(skuDetails)
				.setObfuscatedAccountId(accountIdProvider.get())
				.build()

			log.d("Launching billing flow for offer: $offerHolder")
			billingClient.launchBillingFlow(activity, flowParams)
		}
	} catch (e: Exception) {
		log.e(e)
		// Any exception in either path ends up here as a DEVELOPER_ERROR result with no purchases;
		// a null exception message becomes an empty string.
		events.emit(
			PurchasesResult(
				BillingResult.newBuilder()
					.setResponseCode(BillingClient.BillingResponseCode.DEVELOPER_ERROR)
					.setDebugMessage(e.message ?: "")
					.build(),
				null
			)
		)
	}
}
