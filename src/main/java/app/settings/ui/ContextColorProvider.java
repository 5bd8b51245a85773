package app.settings.ui;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import utils.ThemeUtils;

/**
 * Holds the context and reads ThemeUtils.getPrimaryColor from it each time it is invoked.
 */
public final class ContextColorProvider extends Lambda<Integer> implements Function0<Integer> {
    public final Context $context;

    public ContextColorProvider(final Context context) {
        super(0);
        this.$context = context;
    }

    @Override
    public final Integer invoke() {
        return Integer.valueOf(ThemeUtils.getPrimaryColor(this.$context));
    }
}
