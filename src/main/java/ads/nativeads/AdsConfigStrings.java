package ads.nativeads;

import ads.AdsConfigBase;

import premiumhelper.PremiumHelper;

/**
 * Reads string settings from the PremiumHelper configuration. Every getter ignores its flag
 * argument.
 */
public final class AdsConfigStrings extends AdsConfigBase {
    @Override // ads.AdsConfigBase
    public String getBannerAdUnitId(boolean flag) {
        String value = PremiumHelper.Companion.getInstance().configuration.get(config.ConfigKeys.STRING_SETTING_1);
        // The setting must be a non-null String. Null throws NullPointerException on length(), and
        // another type throws ClassCastException.
        return value.length() > 0 ? value : "";
    }

    @Override // ads.AdsConfigBase
    public String getInterstitialAdUnitId(boolean flag) {
        String value = PremiumHelper.Companion.getInstance().configuration.get(config.ConfigKeys.STRING_SETTING_2);
        // Same rules as getBannerAdUnitId, applied to STRING_SETTING_2.
        return value.length() > 0 ? value : "";
    }

    @Override // ads.AdsConfigBase
    public String getNativeAdUnitId(boolean flag) {
        String value = PremiumHelper.Companion.getInstance().configuration.get(config.ConfigKeys.STRING_SETTING_3);
        // Same rules as getBannerAdUnitId, applied to STRING_SETTING_3.
        return value.length() > 0 ? value : "";
    }

    @Override // ads.AdsConfigBase
    public String getRewardedAdUnitId(boolean flag) {
        String value = PremiumHelper.Companion.getInstance().configuration.get(config.ConfigKeys.STRING_SETTING_4);
        // Same rules as getBannerAdUnitId, applied to STRING_SETTING_4.
        return value.length() > 0 ? value : "";
    }

    @Override // ads.AdsConfigBase
    public String getExitBannerAdUnitId(boolean flag) {
        String value = PremiumHelper.Companion.getInstance().configuration.get(config.ConfigKeys.STRING_SETTING_5);
        // Same rules as getBannerAdUnitId, applied to STRING_SETTING_5.
        return value.length() > 0 ? value : "";
    }

    @Override // ads.AdsConfigBase
    public String getExitNativeAdUnitId(boolean flag) {
        String value = PremiumHelper.Companion.getInstance().configuration.get(config.ConfigKeys.STRING_SETTING_6);
        // Same rules as getBannerAdUnitId, applied to STRING_SETTING_6.
        return value.length() > 0 ? value : "";
    }

    @Override // ads.AdsConfigBase
    public String getMrecAdUnitId(boolean flag) {
        String value = PremiumHelper.Companion.getInstance().configuration.get(config.ConfigKeys.STRING_SETTING_7);
        // Same rules as getBannerAdUnitId, applied to STRING_SETTING_7.
        return value.length() > 0 ? value : "";
    }
}
