package app.signals;

import android.view.View;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.viewbinding.ViewBindings;

public final class ViewFinder {
    /** ViewBindings.findChildViewById with the id first. */
    public static View findChildViewById(int id, View root) {
        return ViewBindings.findChildViewById(root, id);
    }

    /** rememberScrollState() with its defaults. */
    public static ScrollState rememberScrollState(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /** verticalScroll(state) with its defaults: enabled, default fling, not reversed. */
    public static Modifier verticalScroll(Modifier modifier, ScrollState state) {
        return ScrollKt.verticalScroll(modifier, state, true, null, false);
    }
}
