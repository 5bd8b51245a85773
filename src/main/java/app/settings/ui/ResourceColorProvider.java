/*
 * Turns a stored theme color int into a Compose Color each time it is invoked. n0_2.v converts the
 * int, ColorKt.Color builds the color, and the result is passed to a.a_2.box; rememberThemeColor
 * runs it inside derivedStateOf.
 */
package app.settings.ui;

import app.signals.n0_2;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResourceColorProvider extends Lambda<Color> implements Function0<Color> {
    public final int $themeColor;

    public ResourceColorProvider(final int themeColor) {
        super(0);
        this.$themeColor = themeColor;
    }

    @Override
    public final Color invoke() {
        return a.a_2.box(ColorKt.Color(n0_2.v(this.$themeColor)));
    }
}
