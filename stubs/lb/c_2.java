package lb;

import android.app.Activity;

/**
 * Stand-in for the UMP consent SDK's ConsentInformation. The consent server cannot be reached here, so
 * every update request ends in the failure listener with an internet error.
 */
public final class c_2 {
    public static final int INTERNET_ERROR = 2;

    public void a(Activity activity, Runnable onUpdated, f_2 onFailure) {
        onFailure.b(new e_2(INTERNET_ERROR, "No consent server could be reached."));
    }
}
