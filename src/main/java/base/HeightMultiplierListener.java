/*
 * Opens a single-choice dialog of keyboard height percentages with the stored one preselected. A
 * pick is saved through KeyboardConfig and the row's label is updated.
 */
package base;

import android.view.View;

import clipboard.ItemListDialog;

import com.simplemobiletools.keyboard.activities.SettingsActivity;

import config.AppConfig;

import databinding.SettingsBinding;

import items.ListItem;

import java.util.ArrayList;

import kotlin.Unit;

import settings.KeyboardConfig;

/**
 * Keyboard height row: a list of percentages; the pick is stored and shown on the row.
 */
public final class HeightMultiplierListener implements View.OnClickListener {
    public final SettingsActivity activity;
    public final SettingsBinding binding;

    public HeightMultiplierListener(SettingsActivity activity, SettingsBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        KeyboardConfig config = AppConfig.getConfig(this.activity);
        ArrayList<ListItem> items = new ArrayList<>();
        // Seven choices, 70 to 130 in steps of 10 percent, each labelled by formatPercent.
        for (int percentage = 70; percentage <= 130; percentage += 10) {
            items.add(new ListItem(percentage, SettingsActivity.formatPercent(percentage), percentage));
        }
        new ItemListDialog(view, items, config.getKeyboardHeightPercentage(), picked -> {
            // The picked value is cast back to Integer, matching the Integer percentage each item
            // was built with.
            int percentage = (Integer) picked;
            config.setKeyboardHeightPercentage(percentage);
            this.binding.settingsKeyboardHeightMultiplier.setText(SettingsActivity.formatPercent(percentage));
            // A Function1 called from Java must still return Unit.INSTANCE.
            return Unit.INSTANCE;
        });
    }
}
