/*
 * Settings row click handler that opens LanguagePicker anchored at the clicked view; what happens
 * after a choice is up to LanguageCallback, which gets the activity and the binding.
 */
package base;

import android.view.View;

import clipboard.LanguagePicker;

import com.simplemobiletools.keyboard.activities.SettingsActivity;

import databinding.SettingsBinding;

import keyboard.LanguageCallback;

/**
 * Keyboard language row: opens the language list; the row's label follows the pick.
 */
public final class KeyboardLanguageListener implements View.OnClickListener {
    public final SettingsActivity activity;
    public final SettingsBinding binding;

    public KeyboardLanguageListener(SettingsActivity activity, SettingsBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        // A new picker is built on each click, and nothing here keeps a reference to it.
        new LanguagePicker(view, new LanguageCallback(this.activity, this.binding));
    }
}
