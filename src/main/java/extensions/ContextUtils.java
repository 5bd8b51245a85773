package extensions;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ContextUtils {
    /** Shows the message; from another thread it is posted to the main thread. */
    public static void toast(Context context, int resId, int length) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, resId, length).show();
        } else {
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, resId, length).show());
        }
    }
}
