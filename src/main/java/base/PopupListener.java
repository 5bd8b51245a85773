package base;

import android.view.View;

import com.simplemobiletools.keyboard.activities.SettingsActivity;

import config.AppConfig;

import databinding.SettingsBinding;

/**
 * Popup on keypress row: flips the checkbox and stores its state under "show_popup_on_keypress", the key onResume reads.
 */
public final class PopupListener implements View.OnClickListener {
    public final SettingsActivity activity;
    public final SettingsBinding binding;

    public PopupListener(SettingsActivity activity, SettingsBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        this.binding.settingsShowPopupOnKeypress.toggle();
        AppConfig.getConfig(this.activity).prefs.edit().putBoolean("show_popup_on_keypress", this.binding.settingsShowPopupOnKeypress.isChecked()).apply();
    }
}
