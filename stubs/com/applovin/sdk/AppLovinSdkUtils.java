// Stand-in for com.applovin.sdk.AppLovinSdkUtils: dp to pixels by the display density.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdkUtils {
    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
