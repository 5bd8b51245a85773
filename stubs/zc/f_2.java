package zc;

import android.content.Context;

/** Stand-in for Firebase's library version component. */
public final class f_2 {
    /** Reads a library version from the context (Firebase VersionExtractor). */
    public interface a_2 {
        String b(Context context);
    }
}
