package a0;

import android.util.Log;

/** Stand-in for Crashlytics' logger holder: the shared logger in field i. */
public final class u0_2 {
    public static final u0_2 i = new u0_2();

    /** Logs a debug line with its optional cause. */
    public void g(String message, Throwable cause) {
        Log.d("FirebaseCrashlytics", message, cause);
    }
}
