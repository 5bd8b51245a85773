package lb;

import android.app.Activity;

/**
 * Stand-in for the UMP consent SDK's ConsentInformation. The consent server cannot be reached here, so
 * every update request ends in the failure listener with an internet error, unless a test's own call to
 * answerWith makes it succeed, with a consent form available or not.
 */
public final class c_2 {
    public static final int INTERNET_ERROR = 2;
    private static Boolean answer;
    private boolean formAvailable;

    /** Makes later requests succeed, with a consent form available or not; null makes them fail again. */
    public static void answerWith(Boolean formAvailable) {
        answer = formAvailable;
    }

    public void a(Activity activity, Runnable onUpdated, f_2 onFailure) {
        if (answer == null) {
            onFailure.b(new e_2(INTERNET_ERROR, "No consent server could be reached."));
            return;
        }
        formAvailable = answer;
        onUpdated.run();
    }

    public boolean isConsentFormAvailable() {
        return formAvailable;
    }
}
