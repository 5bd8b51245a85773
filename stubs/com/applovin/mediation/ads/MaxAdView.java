// Stand-in for com.applovin.mediation.ads.MaxAdView: a banner view that loads with no network. A load
// shows a placeholder (a solid shape with the word "Ad") filling the view, or fails when
// AppLovinSdk.failLoadsWith was called.
package com.applovin.mediation.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinSdk;
import java.util.HashMap;
import java.util.Map;

public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private final MaxAdFormat format;
    private final Map<String, String> extraParameters = new HashMap<>();
    private MaxAdRevenueListener revenueListener;
    private MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, MaxAdFormat format, Context context) {
        super(context);
        this.adUnitId = adUnitId;
        this.format = format;
    }

    public void setExtraParameter(String key, String value) {
        extraParameters.put(key, value);
    }

    /**
     * Kept but never called here; the SDK calls it when an ad pays.
     */
    public void setRevenueListener(MaxAdRevenueListener listener) {
        revenueListener = listener;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public MaxAdViewAdListener getListener() {
        return listener;
    }

    public void loadAd() {
        // Unlike the SDK, there is no request or auto-refresh: one main-thread post either fails
        // with AppLovinSdk.getLoadError() or shows a placeholder that fills the view.
        new Handler(Looper.getMainLooper()).post(() -> {
            MaxError error = AppLovinSdk.getLoadError();
            if (error != null) {
                if (listener != null) listener.onAdLoadFailed(adUnitId, error);
                return;
            }
            removeAllViews();
            TextView ad = new TextView(getContext());
            ad.setText("Ad");
            ad.setGravity(Gravity.CENTER);
            ad.setTextColor(Color.WHITE);
            ad.setBackgroundColor(0xFF1565C0);
            addView(ad, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            if (listener != null) listener.onAdLoaded(new MaxAd(adUnitId, format, "stand-in", 0.0));
        });
    }
}
