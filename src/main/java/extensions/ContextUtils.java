package extensions;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class ContextUtils {
    /** Shows the message; from another thread it is posted to the main thread. */
    public static void toast(Context context, int resId, int length) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, resId, length).show();
        } else {
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, resId, length).show());
        }
    }

    /** The app's folder on the shared storage, or its private files folder when there is none. */
    public static String getDefaultFolder(Context context) {
        File folder = context.getExternalFilesDir(null);
        return (folder != null ? folder : context.getFilesDir()).getAbsolutePath();
    }

    /** The current time in a form that a file name can hold. */
    public static String getCurrentTimestamp(Context context) {
        return new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.US).format(new Date());
    }
}
