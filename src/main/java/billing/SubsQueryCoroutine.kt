/*
 * Runs the billing purchase query for subscriptions as its own awaitable call.
 */
package billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase

object SubsQueryCoroutine {
	suspend fun query(
		billing: Billing,
		billingClient: BillingClient
	): List<Purchase> =
		billing.queryPurchases(
			billingClient,
			BillingClient.SkuType.SUBS
		)
}
