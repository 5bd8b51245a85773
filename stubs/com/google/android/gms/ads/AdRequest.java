// Stand-in for com.google.android.gms.ads.AdRequest: an ad request. A test's own call to failLoadsWith
// makes every later load fail with that error.
package com.google.android.gms.ads;

public class AdRequest {
    private static LoadAdError loadError;

    private AdRequest() {
    }

    /** Makes every later load fail with this error; null lets loads succeed again. */
    public static void failLoadsWith(LoadAdError error) {
        loadError = error;
    }

    public static LoadAdError getLoadError() {
        return loadError;
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
