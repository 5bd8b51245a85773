package com.zipoapps.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import premium.PremiumUtils;

/**
 * The place of the banner ad at the foot of a screen. Premium users see no ads, so for them it is
 * gone; otherwise it holds the banner once one is loaded and takes no room before that.
 */
public class PhShimmerBannerAdView extends FrameLayout {
    public PhShimmerBannerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (PremiumUtils.isPremium()) {
            setVisibility(GONE);
        }
    }
}
