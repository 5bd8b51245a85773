package helpers;

import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ThreadHelper {
    /**
     * Runs the callback on a new thread when called on the main thread, otherwise right here.
     */
    public static void runInBackground(Function0<Unit> callback) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            new Thread(callback::invoke).start();
        } else {
            callback.invoke();
        }
    }
}
