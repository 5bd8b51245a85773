package config

import premiumhelper.PremiumAppConfig

/**
 * The premium helper's configuration: the values of [ConfigKeys] and the app's own config.
 */
class Configuration(@JvmField val appConfig: PremiumAppConfig) {

    fun <T> get(key: ConfigParam<T>): T = key.default

    enum class AdNetwork { ADMOB, APPLOVIN }
}
