package androidx.fragment.app

import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader

/** Receives the loader and the ad when a native ad has loaded. */
abstract class a0_2 {
    abstract fun i(loader: MaxNativeAdLoader, ad: MaxAd?)
}
