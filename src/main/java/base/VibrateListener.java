package base;

import android.view.View;

import com.simplemobiletools.keyboard.activities.SettingsActivity;

import config.AppConfig;

import databinding.SettingsBinding;

/**
 * Vibrate on keypress row: flips the checkbox and stores its state under "vibrate_on_keypress", the key onResume reads.
 */
public final class VibrateListener implements View.OnClickListener {
    public final SettingsActivity activity;
    public final SettingsBinding binding;

    public VibrateListener(SettingsActivity activity, SettingsBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        this.binding.settingsVibrateOnKeypress.toggle();
        AppConfig.getConfig(this.activity).prefs.edit().putBoolean("vibrate_on_keypress", this.binding.settingsVibrateOnKeypress.isChecked()).apply();
    }
}
