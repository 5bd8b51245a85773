package premium

import com.android.billingclient.api.SkuDetails

/**
 * An offer to buy: its SKU id and type, with its details once they are known.
 */
data class OfferHolder(
    val id: String,
    val type: String,
    val skuDetails: SkuDetails? = null
)
