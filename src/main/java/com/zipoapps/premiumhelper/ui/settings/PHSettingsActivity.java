/*
 * Builds the screen from the launching intent's extras, which both set the title and become the
 * fragment's arguments.
 */
package com.zipoapps.premiumhelper.ui.settings;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import settings.SettingsConfig;
import settings.SettingsFragment;

/** The premium settings screen: shows SettingsFragment for the SettingsConfig in its extras. */
public class PHSettingsActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SettingsConfig config = SettingsConfig.fromBundle(getIntent().getExtras());
        // Without a config or its extraValue, the activity keeps its default title.
        if (config != null && config.extraValue != null) {
            setTitle(config.extraValue);
        }
        // On recreation the fragment manager restores the earlier fragment itself, so adding
        // another here would stack a second copy.
        if (savedInstanceState == null) {
            SettingsFragment fragment = new SettingsFragment();
            fragment.setArguments(getIntent().getExtras());
            // commitNow attaches the fragment before onCreate returns.
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNow();
        }
    }
}
