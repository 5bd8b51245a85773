package app.signals

import android.os.Bundle
import com.applovin.mediation.MaxAd

/** Turns a paid ad into the analytics bundle of a revenue report. */
object BundleMapper {
    @JvmStatic
    fun toBundle(ad: MaxAd): Bundle = Bundle().apply {
        putDouble("revenue", ad.revenue)
        putString("networkName", ad.networkName)
        putString("adUnitId", ad.adUnitId)
        putString("format", ad.format.label)
    }
}
