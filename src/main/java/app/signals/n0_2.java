package app.signals;

import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

public final class n0_2 {
    /** The colour that stays readable on the given colour: black on a light one, white on a dark one. */
    public static int v(int color) {
        return ColorUtils.calculateLuminance(color) > 0.5d ? Color.BLACK : Color.WHITE;
    }
}
