// Stand-in for the AppLovin SDK entry point (com.applovin.sdk.AppLovinSdk): no network, init reports
// complete on the main thread. A test's own call to failLoadsWith makes ad loads fail.
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.applovin.mediation.MaxError;

public class AppLovinSdk {
    private static AppLovinSdk instance;
    private static MaxError loadError;
    private AppLovinSdkSettings settings;
    private String mediationProvider;

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    private AppLovinSdk(AppLovinSdkSettings settings) {
        this.settings = settings;
    }

    public static synchronized AppLovinSdk getInstance(AppLovinSdkSettings settings, Context context) {
        if (instance == null) instance = new AppLovinSdk(settings);
        instance.settings = settings;
        return instance;
    }

    /** Makes every later ad load fail with this error; null lets loads succeed again. */
    public static void failLoadsWith(MaxError error) {
        loadError = error;
    }

    public static MaxError getLoadError() {
        return loadError;
    }

    public String getMediationProvider() {
        return mediationProvider;
    }

    public void setMediationProvider(String mediationProvider) {
        this.mediationProvider = mediationProvider;
    }

    public void initializeSdk(SdkInitializationListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onSdkInitialized(new AppLovinSdkConfiguration());
        });
    }
}
