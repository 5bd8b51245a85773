package utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.simplemobiletools.commons.views.MyAppCompatCheckbox;
import com.simplemobiletools.commons.views.MyTextView;
import com.simplemobiletools.keyboard.R;

import config.AppConfig;

public final class ThemeUtils {
    /** The color chosen under "Customize colors", else the app's primary color. */
    public static int getPrimaryColor(Context context) {
        return AppConfig.getConfig(context).prefs.getInt("primary_color", ContextCompat.getColor(context, R.color.settings_primary));
    }

    public static int getTextColor(Context context) {
        return ContextCompat.getColor(context, R.color.settings_text);
    }

    public static int getBackgroundColor(Context context) {
        return ContextCompat.getColor(context, R.color.settings_background);
    }

    /** Gives every text view and checkbox under the group the text and primary colors. */
    public static void updateTextColors(Context context, ViewGroup group) {
        int textColor = getTextColor(context);
        int primaryColor = getPrimaryColor(context);
        int backgroundColor = getBackgroundColor(context);
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof MyTextView) {
                ((MyTextView) child).setColors(textColor, primaryColor, backgroundColor);
            } else if (child instanceof MyAppCompatCheckbox) {
                ((MyAppCompatCheckbox) child).setColors(textColor, primaryColor, backgroundColor);
            } else if (child instanceof ViewGroup) {
                updateTextColors(context, (ViewGroup) child);
            }
        }
    }
}
