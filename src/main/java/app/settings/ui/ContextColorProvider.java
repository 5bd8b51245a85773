package app.settings.ui;

import android.content.Context;

import zd.ThemeUtils;

/**
 * Holds the context and reads ThemeUtils.c from it each time it is invoked.
 */
public final class ContextColorProvider extends oj.l_2 implements nj.a_2<Integer> {
    public final Context $context;

    public ContextColorProvider(final Context context) {
        super(0);
        this.$context = context;
    }

    @Override
    public final Integer invoke() {
        return Integer.valueOf(ThemeUtils.c(this.$context));
    }
}
