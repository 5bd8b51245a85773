package extensions;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.google.android.material.appbar.MaterialToolbar;

import enums.ToolbarIcon;

import utils.ThemeUtils;

public final class ActivityUtils {
    /**
     * Shows the navigation icon on the toolbar and colors the toolbar, its title and icon, and
     * the status bar. Bit 4 of mask leaves statusBarColor at its default, the background color.
     */
    public static void setupToolbar(Activity activity, MaterialToolbar toolbar, ToolbarIcon toolbarIcon, int statusBarColor, int mask) {
        if ((mask & 4) != 0) {
            statusBarColor = ThemeUtils.getBackgroundColor(activity);
        }
        int textColor = ThemeUtils.getTextColor(activity);
        Drawable icon = toolbarIcon == ToolbarIcon.Arrow
                ? ContextCompat.getDrawable(activity, androidx.appcompat.R.drawable.abc_ic_ab_back_material) : null;
        if (icon != null) {
            icon = icon.mutate();
            icon.setTint(textColor);
        }
        toolbar.setNavigationIcon(icon);
        toolbar.setBackgroundColor(statusBarColor);
        toolbar.setTitleTextColor(textColor);
        activity.getWindow().setStatusBarColor(statusBarColor);
    }
}
