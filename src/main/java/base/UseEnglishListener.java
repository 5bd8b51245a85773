package base;

import android.view.View;

import com.simplemobiletools.keyboard.activities.SettingsActivity;

import config.AppConfig;

import databinding.SettingsBinding;

/**
 * Use-English row: flips the checkbox, stores it under "use_english", remembers that the toggle
 * was used, and recreates the screen so BaseSimpleActivity applies the language.
 */
public final class UseEnglishListener implements View.OnClickListener {
    public final SettingsActivity activity;
    public final SettingsBinding binding;

    public UseEnglishListener(SettingsActivity activity, SettingsBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        this.binding.settingsUseEnglish.toggle();
        AppConfig.getConfig(this.activity).prefs.edit()
                .putBoolean("use_english", this.binding.settingsUseEnglish.isChecked())
                .putBoolean("was_use_english_toggled", true).apply();
        this.activity.recreate();
    }
}
