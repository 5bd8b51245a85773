package extensions;

import android.content.Context;

import java.io.File;

import kotlin.text.StringsKt;

public final class StorageUtils {
    public static boolean pathExists(Context context, String path) {
        return new File(path).exists();
    }

    /** The path as shown to the user: without a trailing slash (the root stays "/"). */
    public static String humanizePath(Context context, String path) {
        String trimmed = StringsKt.trimEnd(path, '/');
        return trimmed.isEmpty() ? "/" : trimmed;
    }
}
