package com.zipoapps.premiumhelper

import android.content.Context
import kotlinx.coroutines.launch
import premiumhelper.PremiumHelper

/**
 * Acknowledges new purchases in the background, so the store keeps them.
 */
class AcknowledgePurchaseWorker {
    companion object {
        @JvmStatic
        fun schedule(context: Context) {
            val helper = PremiumHelper.getInstance()
            helper.scope.launch { helper.billing.acknowledgePurchases() }
        }
    }
}
