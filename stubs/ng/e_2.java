package ng;

import android.content.res.Resources;

/** Stands in for DivKit's size helpers: dp to px by the system display density. */
public final class e_2 {
    private e_2() {
    }

    public static int a(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
