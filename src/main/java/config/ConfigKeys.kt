package config

/**
 * A configuration value: its key and the default that [Configuration.get] returns.
 */
class ConfigParam<T>(val key: String, val default: T)

/**
 * Every configuration key with its default; the one place the app's settings values are kept.
 */
object ConfigKeys {
    /** Offer bought by the premium action. */
    @JvmField
    val SUBSCRIPTION = ConfigParam("main_sku", "premium_subscription")

    @JvmField
    val ADS_PROVIDER = ConfigParam("ads_provider", Configuration.AdNetwork.APPLOVIN)

    /** Whether leaving the settings screen shows the loaded interstitial. */
    @JvmField
    val INTERSTITIAL_ON_BACK = ConfigParam("interstitial_on_back", true)

    @JvmField
    val PRELOAD_ADAPTIVE_BANNER = ConfigParam("preload_adaptive_banner", true)

    /** Privacy policy page opened from the settings. */
    @JvmField
    val PRIVACY_URL = ConfigParam("privacy_url", "https://example.com/privacy-policy")

    @JvmField
    val TERMS_URL = ConfigParam("terms_url", "https://example.com/terms")

    @JvmField
    val SUPPORT_EMAIL = ConfigParam("support_email", "support@example.com")

    @JvmField
    val SUPPORT_EMAIL_VIP = ConfigParam("support_email_vip", "vip.support@example.com")

    // Ad unit ids, read through AdsConfigStrings; empty means none configured.
    @JvmField
    val AD_UNIT_BANNER = ConfigParam("ad_unit_banner", "")

    @JvmField
    val AD_UNIT_INTERSTITIAL = ConfigParam("ad_unit_interstitial", "")

    @JvmField
    val AD_UNIT_NATIVE = ConfigParam("ad_unit_native", "")

    @JvmField
    val AD_UNIT_REWARDED = ConfigParam("ad_unit_rewarded", "")

    @JvmField
    val AD_UNIT_EXIT_BANNER = ConfigParam("ad_unit_exit_banner", "")

    @JvmField
    val AD_UNIT_EXIT_NATIVE = ConfigParam("ad_unit_exit_native", "exit-native")

    @JvmField
    val AD_UNIT_MREC = ConfigParam("ad_unit_mrec", "")
}
