/*
 * Pairs the MaxNativeAdLoader that produced a native ad with the loaded MaxAd as an immutable
 * value whose equality, hash and text form come from both fields.
 */
package ads.nativeads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;

import kotlin.jvm.internal.Intrinsics;

public final class AppLovinNativeAdWrapper {
    public final MaxNativeAdLoader adLoader;
    public final MaxAd nativeAd;

    public AppLovinNativeAdWrapper(MaxNativeAdLoader adLoader, MaxAd nativeAd) {
        this.adLoader = adLoader;
        this.nativeAd = nativeAd;
    }

    /**
     * Uses Intrinsics.areEqual, which tolerates nulls, so two wrappers are equal exactly when both
     * loaders and both ads are equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppLovinNativeAdWrapper)) {
            return false;
        }
        AppLovinNativeAdWrapper appLovinNativeAdWrapper = (AppLovinNativeAdWrapper) other;
        MaxNativeAdLoader maxNativeAdLoader = appLovinNativeAdWrapper.adLoader;
        if (!Intrinsics.areEqual(this.adLoader, maxNativeAdLoader)) {
            return false;
        }
        return Intrinsics.areEqual(this.nativeAd, appLovinNativeAdWrapper.nativeAd);
    }

    @Override
    public final int hashCode() {
        MaxNativeAdLoader maxNativeAdLoader = this.adLoader;
        // Computed as nativeAd.hashCode() + 31 * adLoader.hashCode(), so both fields must be
        // non-null here, and equal wrappers always hash alike.
        return this.nativeAd.hashCode() + (maxNativeAdLoader.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "AppLovinNativeAdWrapper(adLoader=" + this.adLoader + ", nativeAd=" + this.nativeAd + ')';
    }
}
