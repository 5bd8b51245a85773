package helpers;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

/**
 * The app's settings, kept in its default SharedPreferences.
 */
public class BaseConfig {
    public final SharedPreferences prefs;

    public BaseConfig(Context context) {
        this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }
}
