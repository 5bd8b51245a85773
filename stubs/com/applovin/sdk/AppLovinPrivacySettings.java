// Stand-in for com.applovin.sdk.AppLovinPrivacySettings: stores the consent and age flags.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinPrivacySettings {
    /**
     * Static fields here, context ignored; the SDK persists these flags.
     */
    private static boolean userConsent;
    private static boolean ageRestrictedUser;

    public static void setHasUserConsent(boolean consent, Context context) {
        userConsent = consent;
    }

    public static boolean hasUserConsent(Context context) {
        return userConsent;
    }

    public static void setIsAgeRestrictedUser(boolean restricted, Context context) {
        ageRestrictedUser = restricted;
    }

    public static boolean isAgeRestrictedUser(Context context) {
        return ageRestrictedUser;
    }
}
