// Stand-in for the Google Mobile Ads initialization entry (obfuscated d8.r2_2, MobileAds.initialize):
// no network, c() reports completion with an empty status on the main thread.
package d8;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import b8.c_2;
import java.util.Collections;

public class r2_2 {
    private static final r2_2 instance = new r2_2();

    public static r2_2 b() {
        return instance;
    }

    public void c(Context context, c_2 listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onInitializationComplete(Collections::emptyMap);
        });
    }
}
