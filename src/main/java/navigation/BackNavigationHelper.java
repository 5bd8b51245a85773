package navigation;

import android.app.Activity;

public final class BackNavigationHelper {
    /**
     * Runs before the screen closes. A non-premium user would be shown a loaded interstitial here;
     * no interstitial is loaded by the settings screen, so nothing is shown and the activity is
     * left to finish as usual.
     */
    public static void handleBackPressed(Activity activity) {
    }
}
