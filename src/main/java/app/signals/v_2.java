/*
 * Gives Java code the current MaterialTheme color scheme by calling its composable getter with the
 * caller's composer.
 */
package app.signals;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;

public final class v_2 {
    /** MaterialTheme.colorScheme. */
    public static ColorScheme b(Composer composer) {
        return MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable);
    }
}
