package app.settings.ui;

import app.transition.t0_2;
import app.transition.u0_2;

import a2.a2_2;

import app.signals.v_2;

import aj.s_2;

import android.content.Context;

import androidx.compose.ui.node.d_2$a;

import f0.v0_2;

import k1.m0_2;
import k1.u_2;

import nj.p_2;
import nj.q_2;

import q0.d2_2;

import s0.h0_2;
import s0.i3_2;
import s0.j0_2;
import s0.o2_2;
import s0.r1_2;
import s0.y1_2;

import t2.n_2;

import x1.i0_2;
import x1.y_2;

import z1.e_2$a_2$a;

/**
 * Composables for settings screens. Each restartable function stores a Restart lambda in its scope
 * so the runtime can call it again with the same arguments.
 */
public final class ScaffoldKt {
    public static final void ScreenScaffold(final v0_2 paddingValues, e1.h_2 modifier, final q_2<? super f0.g_2, ? super s0.i_2, ? super Integer, s_2> content, s0.i_2 parentComposer, final int changed, final int defaults) {
        int dirty;
        oj.k_2.f(paddingValues, "paddingValues");
        oj.k_2.f(content, "content");
        s0.j_2 composer = parentComposer.r(429391111);
        // Each parameter owns three bits of dirty, after bit 0: paddingValues uses 14, modifier
        // 112 and content 896. A defaulted parameter is marked 6. Otherwise it is compared only
        // when the caller left its bits at zero, giving 4 if changed and 2 if the same.
        int paddingDefault = defaults & 1;
        if (paddingDefault != 0) {
            dirty = changed | 6;
        } else {
            dirty = changed;
            if ((changed & 14) == 0) {
                dirty |= composer.J(paddingValues) ? 4 : 2;
            }
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer.J(modifier) ? 32 : 16;
        }
        int contentDefault = defaults & 4;
        if (contentDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composer.k(content) ? 256 : 128;
        }
        // 731 keeps the low two bits of all three slots, and 146 means every slot reads 2. The
        // body is skipped only when nothing changed and the composer allows skipping.
        if ((dirty & 731) == 146 && composer.u()) {
            composer.y();
        } else {
            if (modifierDefault != 0) {
                modifier = e1.h_2.a_2.b;
            }
            n_2 layoutDirection = (n_2) composer.m(a2_2.k_3);
            // Only three sides are padded from paddingValues; the fourth is passed as zero, and
            // ScaffoldContent adds that side back at the end of its column.
            e1.h_2 padded = androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.c_2.a(androidx.compose.foundation.layout.d_2.b(modifier), v_2.b(composer).p, m0_2.a), androidx.compose.foundation.layout.c_2.c(paddingValues, layoutDirection), paddingValues.d(), androidx.compose.foundation.layout.c_2.b(paddingValues, layoutDirection), 0.0f, 8);
            composer.e(733328855);
            i0_2 measurePolicy = f0.e_2.c(e1.b_2.a_2.a, false, composer);
            composer.e(-1323940314);
            int compositeKeyHash = composer.P;
            r1_2 localMap = composer.O();
            z1.e_2.b2.getClass();
            d_2$a factory = z1.e_2.a_2.b_4;
            a1.a_2 skippableUpdate = y_2.a(padded);
            // A node can be emitted only into an applier of type s0.d_2; any other applier aborts
            // here through the throw.
            if (!(composer.a instanceof s0.d_2)) {
                u0_2.k();
                throw null;
            }
            composer.t();
            // A new node is created only while inserting; otherwise the existing node is reused.
            if (composer.O) {
                composer.n(factory);
            } else {
                composer.B();
            }
            s1.c_2.B(composer, measurePolicy, z1.e_2.a_2.f);
            s1.c_2.B(composer, localMap, z1.e_2.a_2.e_4);
            e_2$a_2$a setCompositeKeyHash = z1.e_2.a_2.g;
            // The hash is written when inserting or when the stored value differs, so unchanged
            // recompositions skip the setter.
            if (composer.O || !oj.k_2.a(composer.e0(), Integer.valueOf(compositeKeyHash))) {
                a0.e_2.e(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            a0.f_2.e(0, skippableUpdate, new o2_2<>(composer), composer, 2058660585);
            // (dirty >> 3) & 112 moves content's slot (896) into slot 1 for the content call. Slot
            // 0 is marked 6 because the scope argument never changes.
            content.d(androidx.compose.foundation.layout.a_2.a, composer, (dirty >> 3) & 112 | 6);
            // These calls close the groups opened above in reverse order. Their count must match
            // the opening calls.
            composer.T(false);
            composer.T(true);
            composer.T(false);
            composer.T(false);
        }
        y1_2 scope = composer.X();
        if (scope != null) {
            final e1.h_2 restartModifier = modifier;
            // Re-invokes this composable with the same arguments on recomposition.
            final class Restart extends oj.l_2 implements p_2 {
                public Restart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    s0.i_2 nextComposer = (s0.i_2) composerArg;
                    ((Number) changedArg).intValue();
                    // changed | 1 sets bit 0 before the flags go through u0_2.p for the restarted
                    // call.
                    ScaffoldKt.ScreenScaffold(paddingValues, restartModifier, content, nextComposer, u0_2.p(changed | 1), defaults);
                    return s_2.a;
                }
            }
            scope.d = new Restart();
        }
    }

    public static final void StatusBarColorEffect(final long color, s0.i_2 parentComposer, final int changed) {
        int dirty;
        s0.j_2 composer = parentComposer.r(-1245521645);
        // color is the only parameter, so only slot 14 is compared.
        if ((changed & 14) == 0) {
            dirty = changed | (composer.i(color) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // 11 covers bit 0 and the low two bits of the color slot. A value of 2 means unchanged and
        // not forced.
        if ((dirty & 11) == 2 && composer.u()) {
            composer.y();
        } else {
            final td.a_2 systemUiController = td.b_2.a(composer);
            u_2 colorKey = new u_2(color);
            composer.e(511388516);
            // The cached effect lambda is replaced when either the controller or the color differs
            // from the last composition.
            boolean invalid = composer.J(systemUiController) | composer.J(colorKey);
            Object effect = composer.e0();
            if (invalid || effect == s0.i_2.a_2.a) {
                // Uses dark status bar icons when the color is light.
                final class ApplyStatusBarIcons extends oj.l_2 implements nj.l_2 {
                    public ApplyStatusBarIcons() {
                        super(1);
                    }

                    @Override
                    public final Object invoke(Object effectScope) {
                        oj.k_2.f((h0_2) effectScope, "$this$DisposableEffect");
                        boolean darkIcons = a.a_2.k(color) < 0.5f;
                        ((td.c_2) systemUiController).c(darkIcons);
                        // The effect has nothing to undo, so disposal is a no-op.
                        return new EmptyDisposable();
                    }
                }
                effect = new ApplyStatusBarIcons();
                composer.C0(effect);
            }
            composer.T(false);
            j0_2.b(systemUiController, (nj.l_2) effect, composer);
        }
        y1_2 scope = composer.X();
        if (scope != null) {
            final class Restart extends oj.l_2 implements p_2 {
                public Restart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    s0.i_2 nextComposer = (s0.i_2) composerArg;
                    ((Number) changedArg).intValue();
                    ScaffoldKt.StatusBarColorEffect(color, nextComposer, u0_2.p(changed | 1));
                    return s_2.a;
                }
            }
            scope.d = new Restart();
        }
    }

    /**
     * Returns the theme color int paired with a remembered color state. The state is rebuilt only
     * when that int changes. The two opened groups are closed by the two G() calls.
     */
    public static final aj.f_2<Integer, u_2> rememberThemeColor(final Context context, s0.i_2 composer) {
        oj.k_2.f(context, "context");
        composer.e(-732048518);
        final int themeColor = ((Number) od.d_2.e(new ContextColorProvider(context), composer)).intValue();
        composer.e(1157296644);
        boolean changed = composer.J(Integer.valueOf(themeColor));
        Object colorState = composer.f();
        if (changed || colorState == s0.i_2.a_2.a) {
            colorState = t0_2.p(new ResourceColorProvider(themeColor));
            composer.C(colorState);
        }
        composer.G();
        i3_2 state = (i3_2) colorState;
        aj.f_2<Integer, u_2> result = new aj.f_2<>(Integer.valueOf(themeColor), new u_2(((u_2) state.getValue()).a_6));
        composer.G();
        return result;
    }

    public static final aj.f_2<Float, u_2> rememberContentColor(d2_2 colorScheme, long color, boolean darkIconsEnabled, s0.i_2 composer, int defaults) {
        composer.e(2096645420);
        // Bit 4 of defaults means darkIconsEnabled was omitted, and darkIcons then defaults to
        // true.
        boolean darkIcons = (defaults & 4) != 0 ? true : darkIconsEnabled;
        td.a_2 systemUiController = td.b_2.a(composer);
        float fraction = colorScheme.a.c();
        // The last argument is a step, not a ramp: it is 1 once fraction exceeds 0.01 and 0
        // otherwise. For example, a fraction of 0.005 gives 0.
        long contentColor = a.a_2.i(a.a_2.k(v_2.b(composer).p) > 0.5f ? u_2.b : u_2.e, color, fraction > 0.01f ? 1.0f : 0.0f);
        // && binds tighter than ||, so either clause alone passes true.
        td.c_2.a_2.a(systemUiController, u_2.h, a.a_2.k(contentColor) < 0.5f && darkIcons || (composer.m(ud.k_2.a_6) instanceof vd.c_2.d_2) && !l9.a_2.I(composer));
        aj.f_2<Float, u_2> result = new aj.f_2<>(Float.valueOf(fraction), new u_2(contentColor));
        composer.G();
        return result;
    }
}
