// Stand-in for com.applovin.mediation.nativeAds.MaxNativeAdLoader: loads with no network. A load gives
// a placeholder native ad, or fails when AppLovinSdk.failLoadsWith was called; render fills the
// bound views with the placeholder ("Ad" and solid shapes).
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinSdk;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private MaxAdRevenueListener revenueListener;
    private MaxNativeAdListener nativeAdListener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        revenueListener = listener;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        nativeAdListener = listener;
    }

    public void loadAd() {
        // No request here: one main-thread post, skipped when no listener is set by then.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (nativeAdListener == null) return;
            MaxError error = AppLovinSdk.getLoadError();
            if (error != null) {
                nativeAdListener.onNativeAdLoadFailed(adUnitId, error);
            } else {
                nativeAdListener.onNativeAdLoaded(null, new MaxAd(adUnitId, MaxAdFormat.NATIVE, "stand-in", 0.0));
            }
        });
    }

    /**
     * Here render writes placeholder text, ignores the options view where the SDK puts its privacy
     * icon, and always returns true.
     */
    public boolean render(MaxNativeAdView view, MaxAd ad) {
        MaxNativeAdViewBinder b = view.binder;
        setText(view.findViewById(b.titleTextViewId), "Ad");
        setText(view.findViewById(b.bodyTextViewId), "Placeholder ad " + ad.getAdUnitId());
        setText(view.findViewById(b.advertiserTextViewId), ad.getNetworkName());
        setText(view.findViewById(b.callToActionButtonId), "Open");
        View icon = view.findViewById(b.iconImageViewId);
        if (icon instanceof ImageView) icon.setBackgroundColor(0xFF1565C0);
        View media = view.findViewById(b.mediaContentViewGroupId);
        if (media instanceof ViewGroup) {
            TextView shape = new TextView(view.getContext());
            shape.setText("Ad");
            shape.setGravity(Gravity.CENTER);
            shape.setTextColor(Color.WHITE);
            shape.setBackgroundColor(0xFF1565C0);
            ((ViewGroup) media).addView(shape, new ViewGroup.LayoutParams(-1, -1));
        }
        // Fires on every render here, with zero revenue.
        if (revenueListener != null) revenueListener.onAdRevenuePaid(ad);
        return true;
    }

    private static void setText(View view, String text) {
        if (view instanceof TextView) ((TextView) view).setText(text);
    }
}
