/*
 * Acts on a click according to its variant, and only variant 2 does anything; any other variant
 * ignores the click.
 */
package com.google.android.material.search;

import android.app.Activity;
import android.view.View;

import androidx.core.content.ContextCompat;

import clipboard.ItemListDialog;

import com.simplemobiletools.keyboard.R;

import config.AppConfig;

import items.ListItem;

import java.util.ArrayList;

import kotlin.Unit;

import premium.PremiumUtils;

import utils.ThemeUtils;

/**
 * Row click handlers; variant 2 customizes the colors. That is a premium feature: other users are
 * offered premium instead. A premium user picks the primary color from a list; the screen is
 * recreated in the new color.
 */
public final class a_2 implements View.OnClickListener {
    public final Activity activity;
    public final int variant;

    public a_2(Activity activity, int variant) {
        this.activity = activity;
        this.variant = variant;
    }

    @Override
    public final void onClick(View view) {
        if (this.variant == 2) {
            if (!PremiumUtils.isPremium()) {
                PremiumUtils.Actions.start(this.activity);
                return;
            }
            // names and colors are parallel arrays: entry i of each describes the same choice, so
            // both must keep the same length and order.
            int[] names = {R.string.settings_color_blue, R.string.settings_color_green, R.string.settings_color_red, R.string.settings_color_orange, R.string.settings_color_purple};
            int[] colors = {R.color.settings_primary, R.color.settings_green, R.color.settings_red, R.color.settings_orange, R.color.settings_purple};
            // The current primary color is compared with each resolved color int, not with a
            // resource id.
            int current = ThemeUtils.getPrimaryColor(this.activity);
            // It stays -1 when the current color matches none of the five. If the current color
            // equals the resolved green, it becomes 1.
            int checkedId = -1;
            ArrayList<ListItem> items = new ArrayList<>();
            for (int i = 0; i < colors.length; i++) {
                int color = ContextCompat.getColor(this.activity, colors[i]);
                // Each item carries its index as id and the resolved color int as value, so the
                // picked value is the color itself.
                items.add(new ListItem(i, this.activity.getString(names[i]), color));
                if (color == current) {
                    checkedId = i;
                }
            }
            new ItemListDialog(view, items, checkedId, picked -> {
                // The picked color is saved under primary_color before recreate, so the recreated
                // activity reads the new value.
                AppConfig.getConfig(this.activity).prefs.edit().putInt("primary_color", (Integer) picked).apply();
                this.activity.recreate();
                return Unit.INSTANCE;
            });
        }
    }
}
