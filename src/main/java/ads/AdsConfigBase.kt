/*
 * Declares an ad unit id getter per format and placement; each takes a Boolean whose meaning
 * subclasses decide, and AdManager and InterstitialManager pass false.
 */
package ads

/**
 * Supplies the configured ad unit ids.
 */
abstract class AdsConfigBase {
    abstract fun getBannerAdUnitId(flag: Boolean): String
    abstract fun getInterstitialAdUnitId(flag: Boolean): String
    abstract fun getNativeAdUnitId(flag: Boolean): String
    abstract fun getRewardedAdUnitId(flag: Boolean): String
    abstract fun getExitBannerAdUnitId(flag: Boolean): String
    abstract fun getExitNativeAdUnitId(flag: Boolean): String
    abstract fun getMrecAdUnitId(flag: Boolean): String
}
