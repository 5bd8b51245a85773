/*
 * Extends the AppCompat checkbox so its colors can be set after inflation through setColors, with
 * the box tinted according to its checked state.
 */
package com.simplemobiletools.commons.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.CompoundButtonCompat;

public class MyAppCompatCheckbox extends AppCompatCheckBox {
    public MyAppCompatCheckbox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The box takes the accent color when checked and the text color otherwise. */
    public final void setColors(int textColor, int accentColor, int backgroundColor) {
        setTextColor(textColor);
        // A state list uses the first entry that fits, so the checked state must come before the
        // empty catch-all; in the other order the box would always take textColor.
        int[][] states = {{android.R.attr.state_checked}, {}};
        CompoundButtonCompat.setButtonTintList(this, new ColorStateList(states, new int[]{accentColor, textColor}));
    }
}
