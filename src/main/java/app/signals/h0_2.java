/*
 * Gives Java callers a pinned TopAppBarScrollBehavior for a TopAppBarState: the bar never
 * collapses, and the state only tracks how content scrolls under it.
 */
package app.signals;

import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.material3.TopAppBarState;
import androidx.compose.runtime.Composer;

public final class h0_2 {
    /** TopAppBarDefaults.pinnedScrollBehavior(state) with the default canScroll. */
    public static TopAppBarScrollBehavior p(TopAppBarState state, Composer composer) {
        return TopAppBarDefaults.INSTANCE.pinnedScrollBehavior(state, null, composer, 0, 2);
    }
}
