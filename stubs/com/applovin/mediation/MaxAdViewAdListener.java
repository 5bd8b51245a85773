// Stand-in for com.applovin.mediation.MaxAdViewAdListener: the banner view's load and click events.
package com.applovin.mediation;

public interface MaxAdViewAdListener {
    void onAdLoaded(MaxAd ad);

    void onAdLoadFailed(String adUnitId, MaxError error);

    void onAdClicked(MaxAd ad);
}
