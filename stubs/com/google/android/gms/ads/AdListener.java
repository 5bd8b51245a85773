// Stand-in for com.google.android.gms.ads.AdListener: banner events.
package com.google.android.gms.ads;

/**
 * Google's also has onAdOpened and onAdClosed.
 */
public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }
}
