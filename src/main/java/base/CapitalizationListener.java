/*
 * Click handler for a settings row. The checkbox is toggled first, so isChecked() already holds
 * the new state when it is written to preferences.
 */
package base;

import android.view.View;

import com.simplemobiletools.keyboard.activities.SettingsActivity;

import config.AppConfig;

import databinding.SettingsBinding;

/**
 * Sentence capitalization row: flips the checkbox and stores its state under "sentences_capitalization", the key onResume reads.
 */
public final class CapitalizationListener implements View.OnClickListener {
    public final SettingsActivity activity;
    public final SettingsBinding binding;

    public CapitalizationListener(SettingsActivity activity, SettingsBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        this.binding.settingsStartSentencesCapitalized.toggle();
        // apply() writes to disk in the background, so the click returns at once, while readers of
        // the same preferences see the new value right away.
        AppConfig.getConfig(this.activity).prefs.edit().putBoolean("sentences_capitalization", this.binding.settingsStartSentencesCapitalized.isChecked()).apply();
    }
}
