package utils;

import android.view.View;

public final class ViewUtils {
    public static void beVisibleIf(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
