package app.settings.ui;

import app.transition.u0_2;

import a2.g1_2;

import app.signals.ViewFinder;
import app.signals.h0_2;

import aj.s_2;

import android.content.Context;

import c0.g2_2;

import f0.b_2$i;
import f0.v0_2;

import k1.u_2;

import nj.q_2;
import nj.r_2;

import q0.c4_2;
import q0.d2_2;
import q0.h2_2;
import q0.p_2;

import s0.y1_2;

public final class SettingsScreenKt {
    /**
     * The defaults mask uses one bit per parameter: 1 title, 2 goBack, 4 modifier, 8 centered, 16
     * arrangement, 32 alignment, 64 scrollState and 128 content.
     */
    public static final void SettingsScreen(final String title, final nj.a_2<s_2> goBack, e1.h_2 modifier, boolean centered, f0.b_2.k_2 verticalArrangement, e1.b_2.b_3 horizontalAlignment, g2_2 scrollState, final r_2<? super f0.j_2, ? super v0_2, ? super s0.i_2, ? super Integer, s_2> content, s0.i_2 parentComposer, final int changed, final int defaults) {
        int dirty;
        int scrollStateChanged;
        oj.k_2.f(title, "title");
        oj.k_2.f(goBack, "goBack");
        oj.k_2.f(content, "content");
        s0.j_2 composer = parentComposer.r(29768405);
        int titleDefault = defaults & 1;
        if (titleDefault != 0) {
            dirty = changed | 6;
        } else {
            dirty = changed;
            if ((changed & 14) == 0) {
                dirty |= composer.J(title) ? 4 : 2;
            }
        }
        int goBackDefault = defaults & 2;
        if (goBackDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer.k(goBack) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composer.J(modifier) ? 256 : 128;
        }
        int centeredDefault = defaults & 8;
        if (centeredDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composer.c(centered) ? 2048 : 1024;
        }
        int arrangementDefault = defaults & 16;
        // Arrangement and scrollState are never marked static, because their defaults are computed
        // during composition. Their slot bits are cleared once a default is chosen.
        if ((57344 & changed) == 0) {
            dirty |= arrangementDefault == 0 && composer.J(verticalArrangement) ? 16384 : 8192;
        }
        int alignmentDefault = defaults & 32;
        if (alignmentDefault != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= composer.J(horizontalAlignment) ? 131072 : 65536;
        }
        int scrollStateDefault = defaults & 64;
        if ((3670016 & changed) == 0) {
            if (scrollStateDefault == 0 && composer.J(scrollState)) {
                scrollStateChanged = 1048576;
            } else {
                scrollStateChanged = 524288;
            }
            dirty |= scrollStateChanged;
        }
        int contentDefault = defaults & 128;
        if (contentDefault != 0) {
            dirty |= 12582912;
        } else if ((changed & 29360128) == 0) {
            dirty |= composer.k(content) ? 8388608 : 4194304;
        }
        // 23967451 keeps the low two bits of all eight slots, and 4793490 means every slot reads 2
        // (unchanged).
        if ((dirty & 23967451) == 4793490 && composer.u()) {
            composer.y();
        } else {
            composer.p0();
            // Defaults are recomputed unless bit 0 of changed is set and b0() is false. In that
            // case the default group is skipped and the passed values are kept.
            if ((changed & 1) == 0 || composer.b0()) {
                if (modifierDefault != 0) {
                    modifier = e1.h_2.a_2.b;
                }
                if (centeredDefault != 0) {
                    centered = false;
                }
                if (arrangementDefault != 0) {
                    b_2$i arrangements = f0.b_2.a;
                    // centered must already be resolved here, since its value picks the default
                    // arrangement.
                    verticalArrangement = !centered ? f0.b_2.c : f0.b_2.d;
                    // -57345 is ~57344 and clears the arrangement slot, so the computed default is
                    // not reported as compared.
                    dirty &= -57345;
                }
                if (alignmentDefault != 0) {
                    horizontalAlignment = e1.b_2.a_2.i;
                }
                if (scrollStateDefault != 0) {
                    scrollState = ViewFinder.o(composer);
                    // -3670017 is ~3670016 and clears the scrollState slot in the same way.
                    dirty &= -3670017;
                }
            } else {
                composer.y();
                if (arrangementDefault != 0) {
                    dirty &= -57345;
                }
                if (scrollStateDefault != 0) {
                    dirty &= -3670017;
                }
            }
            composer.U();
            aj.f_2<Integer, u_2> themeColors = ScaffoldKt.rememberThemeColor((Context) composer.m(g1_2.b_4), composer);
            final int themeColor = ((Number) themeColors.c).intValue();
            final long accentColor = ((u_2) themeColors.d).a_6;
            final d2_2 colorScheme = h0_2.p(p_2.d(composer), composer);
            // Passing defaults 4 makes the false argument ignored, so darkIcons is true.
            aj.f_2<Float, u_2> contentColors = ScaffoldKt.rememberContentColor(colorScheme, accentColor, false, composer, 4);
            final float fraction = ((Number) contentColors.c).floatValue();
            final long contentColor = ((u_2) contentColors.d).a_6;
            // Passing 0 makes StatusBarColorEffect compare the color on every call.
            ScaffoldKt.StatusBarColorEffect(contentColor, composer, 0);
            final e0.l_2 topBarState = od.d_2.g(composer);
            od.d_2.a(composer, 0);
            e1.h_2 scaffoldModifier = androidx.compose.ui.input.nestedscroll.a_2.a(androidx.compose.foundation.layout.d_2.b(modifier), colorScheme.c, null);
            // The settled flags are captured after the defaults are resolved, so the lambdas see
            // the final masks.
            final int finalDirty = dirty;
            final class TopBarContent extends oj.l_2 implements nj.p_2 {
                public TopBarContent() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    s0.i_2 barComposer = (s0.i_2) composerArg;
                    if ((((Number) changedArg).intValue() & 11) == 2 && barComposer.u()) {
                        barComposer.y();
                    } else {
                        // (finalDirty << 21) & 234881024 moves goBack's slot (bits 4–6) to bits
                        // 25–27, which is argument index 8. (finalDirty << 3) & 112 moves title's
                        // slot into index 1.
                        m_2.c(null, title, contentColor, topBarState, (c4_2) colorScheme, themeColor, fraction, accentColor, goBack, barComposer, (finalDirty << 21) & 234881024 | (finalDirty << 3) & 112, 1);
                    }
                    return s_2.a;
                }
            }
            TopBarContent topBar = new TopBarContent();
            final g2_2 bodyScrollState = scrollState;
            final f0.b_2.k_2 bodyArrangement = verticalArrangement;
            final e1.b_2.b_3 bodyAlignment = horizontalAlignment;
            final class ScaffoldBody extends oj.l_2 implements q_2 {
                public ScaffoldBody() {
                    super(3);
                }

                @Override
                public final Object d(Object paddingArg, Object composerArg, Object changedArg) {
                    v0_2 paddingValues = (v0_2) paddingArg;
                    s0.i_2 bodyComposer = (s0.i_2) composerArg;
                    int bodyChanged = ((Number) changedArg).intValue();
                    oj.k_2.f(paddingValues, "paddingValues");
                    if ((bodyChanged & 14) == 0) {
                        bodyChanged |= bodyComposer.J(paddingValues) ? 4 : 2;
                    }
                    // 91 covers bit 0 and the low two bits of slots 0 and 1. A value of 18 means
                    // both slots read 2.
                    if ((bodyChanged & 91) == 18 && bodyComposer.u()) {
                        bodyComposer.y();
                    } else {
                        // The padding flags pass through unchanged, 384 marks the content lambda
                        // static, and defaults 2 uses the default modifier.
                        ScaffoldKt.ScreenScaffold(paddingValues, null, a1.b_2.b(bodyComposer, 909987866, new ScaffoldContent(bodyScrollState, bodyArrangement, bodyAlignment, finalDirty, content, paddingValues, bodyChanged)), bodyComposer, (bodyChanged & 14) | 384, 2);
                    }
                    return s_2.a;
                }
            }
            h2_2.b(scaffoldModifier, a1.b_2.b(composer, 729110673, topBar), null, null, null, 0, 0L, 0L, null, a1.b_2.b(composer, 1959174822, new ScaffoldBody()), composer, 805306416, 508);
        }
        y1_2 scope = composer.X();
        if (scope != null) {
            final e1.h_2 restartModifier = modifier;
            final boolean restartCentered = centered;
            final f0.b_2.k_2 restartArrangement = verticalArrangement;
            final e1.b_2.b_3 restartAlignment = horizontalAlignment;
            final g2_2 restartScrollState = scrollState;
            // Re-invokes this composable with the same arguments on recomposition.
            final class Restart extends oj.l_2 implements nj.p_2 {
                public Restart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    s0.i_2 nextComposer = (s0.i_2) composerArg;
                    ((Number) changedArg).intValue();
                    // The restart passes the resolved values. With bit 0 set, they are reused
                    // unless b0() reports invalid defaults.
                    SettingsScreenKt.SettingsScreen(title, goBack, restartModifier, restartCentered, restartArrangement, restartAlignment, restartScrollState, content, nextComposer, u0_2.p(changed | 1), defaults);
                    return s_2.a;
                }
            }
            scope.d = new Restart();
        }
    }
}
