/*
 * Writes one int preference; apply saves it to disk in the background.
 */
package com.applovin.mediation.adapters;

import android.content.SharedPreferences;

public final class a_2 {
    /** Stores value under key. */
    public static void c(SharedPreferences prefs, String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }
}
