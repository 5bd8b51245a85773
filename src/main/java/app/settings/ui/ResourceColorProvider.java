package app.settings.ui;

import app.signals.n0_2;

import k1.u_2;

/**
 * Produces a color from one theme color int. rememberThemeColor creates a new instance when that
 * int changes.
 */
public final class ResourceColorProvider extends oj.l_2 implements nj.a_2<u_2> {
    public final int $themeColor;

    public ResourceColorProvider(final int themeColor) {
        super(0);
        this.$themeColor = themeColor;
    }

    @Override
    public final u_2 invoke() {
        long color = a.a_2.d(n0_2.v(this.$themeColor));
        return new u_2(color);
    }
}
