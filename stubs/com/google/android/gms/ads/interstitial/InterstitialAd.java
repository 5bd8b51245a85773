// Stand-in for com.google.android.gms.ads.interstitial.InterstitialAd: loads with no network. A load
// gives a placeholder that, when shown, covers the activity's content with a solid shape and the word
// "Ad" until it is tapped; it fails when AdRequest.failLoadsWith was called.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAd {
    public abstract FullScreenContentCallback getFullScreenContentCallback();

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void show(Activity activity);

    /**
     * Ignores the context, ad unit id and request; unlike the SDK, which fetches an ad over the
     * network, it answers on the main thread with a placeholder or the error set through
     * AdRequest.
     */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            LoadAdError error = AdRequest.getLoadError();
            if (error != null) callback.onAdFailedToLoad(error);
            else callback.onAdLoaded(new Placeholder());
        });
    }

    private static final class Placeholder extends InterstitialAd {
        private FullScreenContentCallback callback;

        @Override
        public FullScreenContentCallback getFullScreenContentCallback() {
            return callback;
        }

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }

        @Override
        public void show(Activity activity) {
            // Unlike the SDK, which opens its own full-screen activity, this lays the placeholder
            // over the given activity's content view.
            ViewGroup content = activity.findViewById(android.R.id.content);
            View ad = AdView.placeholder(activity);
            ad.setOnClickListener(v -> {
                content.removeView(ad);
                if (callback != null) callback.onAdDismissedFullScreenContent();
            });
            content.addView(ad, new ViewGroup.LayoutParams(-1, -1));
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdImpression();
            }
        }
    }
}
