/*
 * Fetches in-app and subscription purchases at the same time and returns them as one list, with
 * in-app purchases first.
 */
package billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Get active purchases async
 * @param billingClient BillingClient to query.
 */
suspend fun Billing.queryActivePurchases(billingClient: BillingClient): List<Purchase> {
	// Inside coroutineScope, a failure in either query cancels the other and rethrows to the
	// caller.
	return coroutineScope {
		val inappQuery =
			async { InAppQueryCoroutine.query(this@queryActivePurchases, billingClient) }
		val subsQuery =
			async { SubsQueryCoroutine.query(this@queryActivePurchases, billingClient) }
		inappQuery.await() + subsQuery.await()
	}
}
