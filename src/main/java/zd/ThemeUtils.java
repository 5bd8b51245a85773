package zd;

import android.content.Context;

import androidx.preference.PreferenceManager;

import com.google.android.material.color.MaterialColors;

public final class ThemeUtils {
    /** The primary colour picked in the settings, else the theme's colorPrimary. */
    public static int c(Context context) {
        int themePrimary = MaterialColors.getColor(context, androidx.appcompat.R.attr.colorPrimary, 0xFF000000);
        return PreferenceManager.getDefaultSharedPreferences(context).getInt("primary_color", themePrimary);
    }
}
