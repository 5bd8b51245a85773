package premium

import android.app.Activity
import android.content.Context
import billing.launchBillingFlow
import com.android.billingclient.api.BillingClient
import config.ConfigKeys
import kotlinx.coroutines.launch
import premiumhelper.PremiumHelper

/**
 * Static entry points to the premium helper for the Java callers.
 */
object PremiumUtils {
    /** True only while billing has stored an active purchase. */
    @JvmStatic
    fun isPremium(): Boolean = getHelper().preferences.premiumStatus

    @JvmStatic
    fun getHelper(): PremiumHelper = PremiumHelper.getInstance()

    object Actions {
        /**
         * Starts buying the configured subscription; the result arrives on the billing events.
         * Needs an Activity context, any other context starts nothing.
         */
        @JvmStatic
        fun start(context: Context) {
            val activity = context as? Activity ?: return
            val helper = getHelper()
            val offer = OfferHolder(helper.configuration.get(ConfigKeys.SUBSCRIPTION), BillingClient.SkuType.SUBS)
            helper.scope.launch { helper.billing.launchBillingFlow(activity, offer) }
        }
    }
}
