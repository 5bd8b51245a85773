/*
 * Settings row click handler that keeps the clipboard checkbox and its stored preference in step:
 * the view flips first, then its new checked state is saved.
 */
package base;

import android.view.View;

import com.simplemobiletools.keyboard.activities.SettingsActivity;

import config.AppConfig;

import databinding.SettingsBinding;

/**
 * Clipboard content row: flips the checkbox and stores its state under "show_clipboard_content", the key onResume reads.
 */
public final class ClipboardListener implements View.OnClickListener {
    public final SettingsActivity activity;
    public final SettingsBinding binding;

    public ClipboardListener(SettingsActivity activity, SettingsBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        this.binding.settingsShowClipboardContent.toggle();
        // Saves the value read back from the view, not a negation of the stored one, so the stored
        // and shown states stay equal.
        AppConfig.getConfig(this.activity).prefs.edit().putBoolean("show_clipboard_content", this.binding.settingsShowClipboardContent.isChecked()).apply();
    }
}
