package listeners;

import android.view.View;

import com.simplemobiletools.keyboard.activities.SettingsActivity;

import config.AppConfig;

import databinding.SettingsBinding;

/**
 * Row click handlers of the settings screen; variant 1 is the numbers row: it flips the checkbox
 * and stores the state that KeyboardConfig.getShowNumbersRow reads.
 */
public final class NumbersRowListener implements View.OnClickListener {
    public final SettingsBinding binding;
    public final int variant;
    public final SettingsActivity activity;

    public NumbersRowListener(SettingsBinding binding, int variant, SettingsActivity activity) {
        this.binding = binding;
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (this.variant == 1) {
            this.binding.settingsShowNumbersRow.toggle();
            AppConfig.getConfig(this.activity).setShowNumbersRow(this.binding.settingsShowNumbersRow.isChecked());
        }
    }
}
