package logging;

import android.util.Log;

/** Stands in for the Google Mobile Ads debug logger: writes to the Android log under the tag "Ads". */
public final class AdLogger {
    private AdLogger() {
    }

    public static void debug(String message) {
        Log.d("Ads", message);
    }
}
