/*
 * Builds a settings screen with a top bar and a scrollable body. SettingsScreen first resolves its
 * omitted arguments. It then derives the theme color, the top bar's scroll behavior and the
 * content color, applies the status bar effect, and passes a top-bar lambda and a body lambda to
 * h2_2.b. The body lambda wraps the caller's content in ScreenScaffold and ScaffoldContent. Both
 * lambdas forward slices of SettingsScreen's dirty flags so that nested calls can skip when their
 * inputs are unchanged.
 */
package app.settings.ui;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.signals.ViewFinder;
import app.signals.h0_2;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.content.Context;

import androidx.compose.foundation.layout.PaddingValues;

import q0.h2_2;

public final class SettingsScreenKt {
    /**
     * Each parameter has a three-bit slot in changed, from title at bits 1-3 up to content at bits
     * 22-24. Bits 0 to 7 of defaults flag the omitted arguments in the same order.
     */
    public static final void SettingsScreen(final String title, final Function0<Unit> goBack, Modifier modifier, boolean centered, Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, ScrollState scrollState, final Function4<? super ColumnScope, ? super PaddingValues, ? super Composer, ? super Integer, Unit> content, Composer parentComposer, final int changed, final int defaults) {
        int dirty;
        int scrollStateChanged;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(goBack, "goBack");
        Intrinsics.checkNotNullParameter(content, "content");
        Composer composer = parentComposer.startRestartGroup(29768405);
        int titleDefault = defaults & 1;
        if (titleDefault != 0) {
            dirty = changed | 6;
        } else {
            dirty = changed;
            if ((changed & 14) == 0) {
                dirty |= composer.changed(title) ? 4 : 2;
            }
        }
        int goBackDefault = defaults & 2;
        if (goBackDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer.changedInstance(goBack) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        int centeredDefault = defaults & 8;
        if (centeredDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composer.changed(centered) ? 2048 : 1024;
        }
        int arrangementDefault = defaults & 16;
        // An omitted verticalArrangement is marked 8192 (unchanged) instead of static because its
        // value is computed below. Its slot is cleared once that value is set.
        if ((57344 & changed) == 0) {
            dirty |= arrangementDefault == 0 && composer.changed(verticalArrangement) ? 16384 : 8192;
        }
        int alignmentDefault = defaults & 32;
        if (alignmentDefault != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= composer.changed(horizontalAlignment) ? 131072 : 65536;
        }
        int scrollStateDefault = defaults & 64;
        // An omitted scrollState is handled the same way: it is first marked 524288 (unchanged),
        // and its slot is cleared after the default is remembered.
        if ((3670016 & changed) == 0) {
            if (scrollStateDefault == 0 && composer.changed(scrollState)) {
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
            dirty |= composer.changedInstance(content) ? 8388608 : 4194304;
        }
        // The whole screen is skipped only when all eight slots read 2 (unchanged) and bit 0 is
        // clear. 4793490 is the sum of 2 shifted into each slot.
        if ((dirty & 23967451) == 4793490 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // Defaults are recomputed unless bit 0 of changed is set and getDefaultsInvalid() is false. In that
            // case the default group is skipped and the passed values are kept.
            if ((changed & 1) == 0 || composer.getDefaultsInvalid()) {
                if (modifierDefault != 0) {
                    modifier = Modifier.Companion;
                }
                if (centeredDefault != 0) {
                    centered = false;
                }
                if (arrangementDefault != 0) {
                    Arrangement arrangements = Arrangement.INSTANCE;
                    // centered must be resolved first. Example: if centered is omitted it becomes
                    // false and the column uses Top; if a caller passes centered = true with no
                    // arrangement, it gets Center.
                    verticalArrangement = !centered ? arrangements.getTop() : arrangements.getCenter();
                    // The slot is cleared to 0 (uncertain) because this arrangement was computed
                    // here rather than passed in.
                    dirty &= -57345;
                }
                if (alignmentDefault != 0) {
                    horizontalAlignment = Alignment.Companion.getStart();
                }
                if (scrollStateDefault != 0) {
                    // The default scroll state comes from ViewFinder.rememberScrollState, and its
                    // slot is cleared the same way.
                    scrollState = ViewFinder.rememberScrollState(composer);
                    dirty &= -3670017;
                }
            } else {
                // Here the default group is skipped and the passed values are kept. The slots of
                // computed defaults are still cleared, because the flag checks above set them
                // again on this call.
                composer.skipToGroupEnd();
                if (arrangementDefault != 0) {
                    dirty &= -57345;
                }
                if (scrollStateDefault != 0) {
                    dirty &= -3670017;
                }
            }
            composer.endDefaults();
            // The context comes from LocalContext. rememberThemeColor returns the theme int and
            // its Color, and the Color is unboxed to a long so the lambdas can capture it.
            Pair<Integer, Color> themeColors = ScaffoldKt.rememberThemeColor(composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()), composer);
            final int themeColor = themeColors.getFirst().intValue();
            final long accentColor = a.a_2.unbox(themeColors.getSecond());
            // 7 sets the default bits for all three float arguments of rememberTopAppBarState.
            // h0_2.p then turns that state into the scroll behavior.
            final TopAppBarScrollBehavior scrollBehavior = h0_2.p(AppBarKt.rememberTopAppBarState(0.0f, 0.0f, 0.0f, composer, 0, 7), composer);
            // Defaults 4 sets bit 2, so rememberContentColor uses darkIcons true and ignores the
            // false passed here.
            Pair<Float, Color> contentColors = ScaffoldKt.rememberContentColor(scrollBehavior, accentColor, false, composer, 4);
            final float fraction = contentColors.getFirst().floatValue();
            final long contentColor = a.a_2.unbox(contentColors.getSecond());
            // changed 0 leaves the color slot uncertain, so StatusBarColorEffect compares
            // contentColor through its own composer.
            ScaffoldKt.StatusBarColorEffect(contentColor, composer, 0);
            final MutableInteractionSource interactionSource = od.d_2.g(composer, 0);
            od.d_2.a(composer, 0);
            // The nested scroll connection lets scroll events from the body reach scrollBehavior,
            // and its overlapped fraction is what rememberContentColor reads.
            Modifier scaffoldModifier = NestedScrollModifierKt.nestedScroll(SizeKt.fillMaxSize(modifier, 1.0f), scrollBehavior.getNestedScrollConnection(), null);
            // dirty is reassigned above, so the lambdas need a final copy of it. Both
            // TopBarContent and ScaffoldContent forward slices of this copy.
            final int finalDirty = dirty;
            final class TopBarContent extends Lambda implements Function2 {
                public TopBarContent() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer barComposer = (Composer) composerArg;
                    // The top bar is skipped when its first slot reads 2 (unchanged) and bit 0 is
                    // clear.
                    if ((((Number) changedArg).intValue() & 11) == 2 && barComposer.getSkipping()) {
                        barComposer.skipToGroupEnd();
                    } else {
                        // finalDirty << 3 moves title from bits 1-3 to bits 4-6, the slot of the
                        // second argument. finalDirty << 21 moves goBack from bits 4-6 to bits
                        // 25-27, the slot of the ninth argument. The trailing 1 marks the first
                        // argument, passed as null, as defaulted.
                        m_2.c(null, title, contentColor, interactionSource, scrollBehavior, themeColor, fraction, accentColor, goBack, barComposer, (finalDirty << 21) & 234881024 | (finalDirty << 3) & 112, 1);
                    }
                    return Unit.INSTANCE;
                }
            }
            TopBarContent topBar = new TopBarContent();
            // These copies hold parameters the defaults block may have reassigned, so ScaffoldBody
            // captures the resolved values.
            final ScrollState bodyScrollState = scrollState;
            final Arrangement.Vertical bodyArrangement = verticalArrangement;
            final Alignment.Horizontal bodyAlignment = horizontalAlignment;
            final class ScaffoldBody extends Lambda implements Function3 {
                public ScaffoldBody() {
                    super(3);
                }

                @Override
                public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
                    PaddingValues paddingValues = (PaddingValues) paddingArg;
                    Composer bodyComposer = (Composer) composerArg;
                    int bodyChanged = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
                    // An uncertain paddingValues slot is resolved through the composer: 4 means
                    // changed, 2 means unchanged.
                    if ((bodyChanged & 14) == 0) {
                        bodyChanged |= bodyComposer.changed(paddingValues) ? 4 : 2;
                    }
                    if ((bodyChanged & 91) == 18 && bodyComposer.getSkipping()) {
                        bodyComposer.skipToGroupEnd();
                    } else {
                        // In the flags, the paddingValues slot is copied from bodyChanged and 384
                        // marks the content lambda as static. Defaults 2 makes the modifier fall
                        // back to Modifier.Companion. composableLambda with key 909987866 keeps
                        // one lambda instance across recompositions.
                        ScaffoldKt.ScreenScaffold(paddingValues, null, (Function3) ComposableLambdaKt.composableLambda(bodyComposer, 909987866, true, new ScaffoldContent(bodyScrollState, bodyArrangement, bodyAlignment, finalDirty, content, paddingValues, bodyChanged)), bodyComposer, (bodyChanged & 14) | 384, 2);
                    }
                    return Unit.INSTANCE;
                }
            }
            // 805306416 marks two arguments as static: the top-bar lambda in the second slot (48)
            // and the body lambda in the tenth slot (6 shifted left by 27). Defaults 508 sets bits
            // 2 through 8, which cover the arguments passed as null or zero.
            h2_2.b(scaffoldModifier, (Function2) ComposableLambdaKt.composableLambda(composer, 729110673, true, topBar), null, null, null, 0, 0L, 0L, null, (Function3) ComposableLambdaKt.composableLambda(composer, 1959174822, true, new ScaffoldBody()), composer, 805306416, 508);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final Modifier restartModifier = modifier;
            final boolean restartCentered = centered;
            final Arrangement.Vertical restartArrangement = verticalArrangement;
            final Alignment.Horizontal restartAlignment = horizontalAlignment;
            final ScrollState restartScrollState = scrollState;
            // Re-invokes this composable with the same arguments on recomposition.
            final class Restart extends Lambda implements Function2 {
                public Restart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer nextComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // The restart passes the resolved values. With bit 0 set, they are reused
                    // unless getDefaultsInvalid() reports invalid defaults.
                    SettingsScreenKt.SettingsScreen(title, goBack, restartModifier, restartCentered, restartArrangement, restartAlignment, restartScrollState, content, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new Restart());
        }
    }
}
