/*
 * Connects one AppLovin native-ad load to a suspended coroutine. Each load outcome is first
 * reported to the AdLoadCallback, and then the CancellableContinuation is resumed with a
 * LoadResult. On success, the loader and ad are passed to the owner before anything else happens.
 * On failure, the MaxError is turned into an AdLoadError. Clicks go to the callback, and expiry is
 * ignored.
 */
package ads.nativeads;

import androidx.fragment.app.a0_2;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import ads.AdLoadCallback;
import ads.AdLoadError;
import ads.NativeAdFailureListener;
import ads.NativeAdLoadListener;

import kotlin.Unit;

import billing.LoadResult;

import kotlinx.coroutines.CancellableContinuation;

public final class NativeAdListener extends MaxNativeAdListener {
    public final AdLoadCallback callback;
    public final CancellableContinuation<LoadResult<Unit>> continuation;
    public final MaxNativeAdLoader loader;
    public final a0_2 owner;

    public NativeAdListener(NativeAdLoadListener owner, MaxNativeAdLoader loader, NativeAdFailureListener callback, CancellableContinuation continuation) {
        this.owner = owner;
        this.loader = loader;
        this.callback = callback;
        this.continuation = continuation;
    }

    @Override
    public final void onNativeAdClicked(MaxAd ad) {
        this.callback.onAdClicked();
    }

    @Override
    public final void onNativeAdExpired(MaxAd ad) {
        // Nothing to do when the ad expires.
    }

    @Override
    public final void onNativeAdLoadFailed(String adUnitId, MaxError maxError) {
        String missingMessage = null;
        // A null maxError gives code -1 and an empty message, and the continuation then fails with
        // an IllegalStateException whose message is null.
        int code = maxError != null ? maxError.getCode() : -1;
        String errorMessage = "";
        if (maxError != null) {
            String message = maxError.getMessage();
            if (message != null) {
                errorMessage = message;
            }
        }
        AdLoadError adLoadError = new AdLoadError(code, errorMessage, "", null);
        // The callback hears about the failure even when the coroutine was already cancelled,
        // because only the resume below is guarded.
        this.callback.onAdFailedToLoad(adLoadError);
        CancellableContinuation<LoadResult<Unit>> continuation = this.continuation;
        // Resumed only while still active, so the continuation gets at most one result.
        if (continuation.isActive()) {
            continuation.resumeWith(new LoadResult.Failure(new IllegalStateException(maxError != null ? maxError.getMessage() : missingMessage)));
        }
    }

    @Override
    public final void onNativeAdLoaded(MaxNativeAdView maxNativeAdView, MaxAd ad) {
        // The owner gets the loader and ad before the callback and the resume, so anything it
        // records is already in place when the waiting coroutine continues.
        this.owner.i(this.loader, ad);
        this.callback.onAdLoaded();
        CancellableContinuation<LoadResult<Unit>> continuation = this.continuation;
        // Same guard as on failure: a cancelled or already completed continuation is skipped, but
        // onAdLoaded has still been called.
        if (continuation.isActive()) {
            continuation.resumeWith(new LoadResult.Success(Unit.INSTANCE));
        }
    }
}
