package settings;

import android.content.Context;

import helpers.BaseConfig;

public final class KeyboardConfig extends BaseConfig {
    public KeyboardConfig(Context context) {
        super(context);
    }

    /** The id of one of AppConfig.getKeyboardLanguages, English by default. */
    public int getKeyboardLanguage() {
        return prefs.getInt("keyboard_language", 0);
    }

    public int getKeyboardHeightPercentage() {
        return prefs.getInt("height_percentage", 100);
    }

    public void setKeyboardHeightPercentage(int percentage) {
        prefs.edit().putInt("height_percentage", percentage).apply();
    }

    public boolean getShowNumbersRow() {
        return prefs.getBoolean("show_numbers_row", false);
    }

    public void setShowNumbersRow(boolean show) {
        prefs.edit().putBoolean("show_numbers_row", show).apply();
    }
}
