/*
 * Receives AppLovin paid-revenue callbacks and records each ad's revenue in PremiumHelper
 * analytics, after converting the MaxAd to a Bundle with BundleMapper.
 */
package ads.nativeads;

import android.os.Bundle;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

import ads.AdLoadCallback;
import ads.AdManager;
import ads.NativeAdFailureListener;

import app.signals.BundleMapper;

import premiumhelper.PremiumHelper;

public final class AppLovinRevenueListener implements MaxAdRevenueListener {
    public final AdLoadCallback listener;
    public final boolean withPh;

    public AppLovinRevenueListener(boolean withPh, NativeAdFailureListener listener) {
        this.withPh = withPh;
        this.listener = listener;
    }

    @Override // com.applovin.mediation.MaxAdRevenueListener
    public final void onAdRevenuePaid(MaxAd ad) {
        // With withPh set, only the revenue is logged; otherwise an event named after
        // AdManager.AdType.NATIVE, with no parameters, is logged first and then the same revenue
        // record.
        if (this.withPh) {
            PremiumHelper.Companion companion = PremiumHelper.Companion;
            Bundle bundle = BundleMapper.toBundle(ad);
            companion.getInstance().analytics.logRevenue(bundle);
            return;
        }
        PremiumHelper.Companion.getInstance().analytics.logEvent(AdManager.AdType.NATIVE.name(), null);
        PremiumHelper.Companion companion = PremiumHelper.Companion;
        Bundle bundle = BundleMapper.toBundle(ad);
        companion.getInstance().analytics.logRevenue(bundle);
    }
}
