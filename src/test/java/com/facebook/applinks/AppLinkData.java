package com.facebook.applinks;

import android.content.Context;
import android.net.Uri;

/**
 * Test double of the Facebook SDK's deferred app-link data, which the app looks up at run time.
 * With coreMissing set it fails as the SDK does when its core library is absent.
 */
public class AppLinkData {
    public interface CompletionHandler {
        void onDeferredAppLinkDataFetched(AppLinkData appLinkData);
    }

    public static boolean coreMissing;

    public static void fetchDeferredAppLinkData(Context context, CompletionHandler handler) {
        if (coreMissing) throw new NoClassDefFoundError("com/facebook/FacebookSdk");
        handler.onDeferredAppLinkDataFetched(new AppLinkData());
    }

    public Uri getTargetUri() {
        return Uri.parse("https://example.com/install");
    }
}
