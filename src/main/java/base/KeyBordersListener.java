package base;

import android.view.View;

import com.simplemobiletools.keyboard.activities.SettingsActivity;

import config.AppConfig;

import databinding.SettingsBinding;

/**
 * Key borders row: flips the checkbox and stores its state under "show_key_borders", the key onResume reads.
 */
public final class KeyBordersListener implements View.OnClickListener {
    public final SettingsActivity activity;
    public final SettingsBinding binding;

    public KeyBordersListener(SettingsActivity activity, SettingsBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        this.binding.settingsShowKeyBorders.toggle();
        AppConfig.getConfig(this.activity).prefs.edit().putBoolean("show_key_borders", this.binding.settingsShowKeyBorders.isChecked()).apply();
    }
}
