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
        PremiumHelper premiumHelper = PremiumHelper.Companion.getInstance();
        String value = (String) premiumHelper.configuration.get(config.ConfigKeys.AD_UNIT_BANNER);
        // The setting must be a non-null String. Null throws NullPointerException on length(), and
        // another type throws ClassCastException.
        return value.length() > 0 ? value : "";
    }

    @Override // ads.AdsConfigBase
    public String getInterstitialAdUnitId(boolean flag) {
        PremiumHelper premiumHelper = PremiumHelper.Companion.getInstance();
        String value = (String) premiumHelper.configuration.get(config.ConfigKeys.AD_UNIT_INTERSTITIAL);
        // Same rules as getBannerAdUnitId, applied to AD_UNIT_INTERSTITIAL.
        return value.length() > 0 ? value : "";
    }

    @Override // ads.AdsConfigBase
    public String getNativeAdUnitId(boolean flag) {
        PremiumHelper premiumHelper = PremiumHelper.Companion.getInstance();
        String value = (String) premiumHelper.configuration.get(config.ConfigKeys.AD_UNIT_NATIVE);
        // Same rules as getBannerAdUnitId, applied to AD_UNIT_NATIVE.
        return value.length() > 0 ? value : "";
    }

    @Override // ads.AdsConfigBase
    public String getRewardedAdUnitId(boolean flag) {
        PremiumHelper premiumHelper = PremiumHelper.Companion.getInstance();
        String value = (String) premiumHelper.configuration.get(config.ConfigKeys.AD_UNIT_REWARDED);
        // Same rules as getBannerAdUnitId, applied to AD_UNIT_REWARDED.
        return value.length() > 0 ? value : "";
    }

    @Override // ads.AdsConfigBase
    public String getExitBannerAdUnitId(boolean flag) {
        PremiumHelper premiumHelper = PremiumHelper.Companion.getInstance();
        String value = (String) premiumHelper.configuration.get(config.ConfigKeys.AD_UNIT_EXIT_BANNER);
        // Same rules as getBannerAdUnitId, applied to AD_UNIT_EXIT_BANNER.
        return value.length() > 0 ? value : "";
    }

    @Override // ads.AdsConfigBase
    public String getExitNativeAdUnitId(boolean flag) {
        PremiumHelper premiumHelper = PremiumHelper.Companion.getInstance();
        String value = (String) premiumHelper.configuration.get(config.ConfigKeys.AD_UNIT_EXIT_NATIVE);
        // Same rules as getBannerAdUnitId, applied to AD_UNIT_EXIT_NATIVE.
        return value.length() > 0 ? value : "";
    }

    @Override // ads.AdsConfigBase
    public String getMrecAdUnitId(boolean flag) {
        PremiumHelper premiumHelper = PremiumHelper.Companion.getInstance();
        String value = (String) premiumHelper.configuration.get(config.ConfigKeys.AD_UNIT_MREC);
        // Same rules as getBannerAdUnitId, applied to AD_UNIT_MREC.
        return value.length() > 0 ? value : "";
    }
}
