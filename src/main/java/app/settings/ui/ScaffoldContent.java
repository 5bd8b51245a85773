package app.settings.ui;

import app.transition.u0_2;

import app.signals.ViewFinder;
import app.signals.SharedUtils;

import aj.s_2;

import androidx.compose.ui.node.d_2$a;

import c0.g2_2;

import f0.v0_2;

import nj.q_2;
import nj.r_2;

import s0.o2_2;
import s0.r1_2;

import x1.i0_2;
import x1.y_2;

import z1.e_2$a_2$a;

/**
 * Column body placed inside ScreenScaffold. $changed holds SettingsScreen's dirty mask and
 * $changed1 holds the body's flags.
 */
public final class ScaffoldContent extends oj.l_2 implements q_2<f0.g_2, s0.i_2, Integer, s_2> {
    public final int $changed;
    public final int $changed1;
    public final r_2<f0.j_2, v0_2, s0.i_2, Integer, s_2> $content;
    public final e1.b_2.b_3 $contentAlignment;
    public final v0_2 $paddingValues;
    public final f0.b_2.k_2 $sheetState;
    public final g2_2 $state;

    public ScaffoldContent(final g2_2 state, final f0.b_2.k_2 sheetState, final e1.b_2.b_3 contentAlignment, final int changed, final r_2<? super f0.j_2, ? super v0_2, ? super s0.i_2, ? super Integer, s_2> content, final v0_2 paddingValues, final int changed1) {
        super(3);
        this.$state = state;
        this.$sheetState = sheetState;
        this.$contentAlignment = contentAlignment;
        this.$changed = changed;
        this.$content = (r_2<f0.j_2, v0_2, s0.i_2, Integer, s_2>) content;
        this.$paddingValues = paddingValues;
        this.$changed1 = changed1;
    }

    @Override
    public s_2 d(f0.g_2 scope, s0.i_2 composer, Integer changed) {
        invoke(scope, composer, changed.intValue());
        return s_2.a;
    }

    public final void invoke(f0.g_2 ScreenBoxSettingsScaffold, s0.i_2 composer, int changed) {
        int dirty;
        oj.k_2.f(ScreenBoxSettingsScaffold, "$this$ScreenBoxSettingsScaffold");
        if ((changed & 14) == 0) {
            dirty = changed | (composer.J(ScreenBoxSettingsScaffold) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // 18 means both slots read 2 and bit 0 is clear, so the whole column is skipped.
        if ((dirty & 91) == 18 && composer.u()) {
            composer.y();
            return;
        }
        final e1.h_2.a_2 companion = e1.h_2.a_2.b;
        e1.h_2 scrollModifier = ViewFinder.p(ScreenBoxSettingsScaffold.a(), this.$state);
        int outerChanged = this.$changed;
        // Shifting by 9 moves the arrangement slot (bits 13–15) to 112 and the alignment slot
        // (bits 16–18) to 896. For example, 16384 >> 9 = 32.
        int shifted = outerChanged >> 9;
        int columnChanged = (shifted & 896) | (shifted & 112);
        composer.e(-483455358);
        i0_2 measurePolicy = f0.h_2.a(this.$sheetState, this.$contentAlignment, composer);
        composer.e(-1323940314);
        int compositeKeyHash = composer.D();
        r1_2 localMap = composer.A();
        z1.e_2.b2.getClass();
        d_2$a factory = z1.e_2.a_2.b_4;
        a1.a_2 skippableUpdate = y_2.a(scrollModifier);
        int layoutChanged = (((columnChanged << 3) & 112) << 9) & 7168 | 6;
        if (!(composer.v() instanceof s0.d_2)) {
            u0_2.k();
            throw null;
        }
        composer.t();
        if (composer.l()) {
            composer.n(factory);
        } else {
            composer.B();
        }
        s1.c_2.B(composer, measurePolicy, z1.e_2.a_2.f);
        s1.c_2.B(composer, localMap, z1.e_2.a_2.e_4);
        e_2$a_2$a setCompositeKeyHash = z1.e_2.a_2.g;
        if (composer.l() || !oj.k_2.a(composer.f(), Integer.valueOf(compositeKeyHash))) {
            a0.r_2.a(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
        }
        a0.s_2.c((layoutChanged >> 3) & 112, skippableUpdate, new o2_2<>(composer), composer, 2058660585);
        f0.k_2 columnScope = f0.k_2.a;
        // (outerChanged >> 15) & 896 moves content's slot (bits 22–24) into index 2, and $changed1
        // << 3 moves the padding slot into index 1. The middle term always reduces to 6.
        Integer contentChanged = Integer.valueOf(((outerChanged >> 15) & 896) | ((((columnChanged >> 6) & 112) | 6) & 14 | ((this.$changed1 << 3) & 112)));
        v0_2 paddingValues = this.$paddingValues;
        this.$content.k(columnScope, paddingValues, composer, contentChanged);
        // This trailing element takes the fourth padding side from paddingValues.a(), the side
        // ScreenScaffold left at zero. It sits inside the scrolled column.
        SharedUtils.e(androidx.compose.foundation.layout.c_2.h(companion, 0.0f, 0.0f, 0.0f, paddingValues.a(), 7), composer);
        // These calls close the groups opened above; the count must match.
        composer.G();
        composer.I();
        composer.G();
        composer.G();
    }
}
