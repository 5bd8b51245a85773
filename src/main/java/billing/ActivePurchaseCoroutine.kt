/*
 * Forwards a purchase's token, with the given billing client, to resolveActivePurchase and returns
 * whatever that yields.
 */
package billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase

suspend fun Billing.activePurchase(billingClient: BillingClient, purchase: Purchase) =
	resolveActivePurchase(billingClient, purchase.purchaseToken)
