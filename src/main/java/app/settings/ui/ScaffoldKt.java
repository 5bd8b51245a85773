/*
 * Provides composable building blocks for a settings screen. ScreenScaffold emits a full-size box
 * whose modifier passes the surface color and a rectangle shape to foundation's c_2.a, then passes
 * padding on to c_2.h, and it runs the caller's content in a BoxScope. StatusBarColorEffect and
 * rememberContentColor drive a SystemUiController from a color. rememberThemeColor turns the
 * context's primary color into a remembered Color state. SettingsScreen calls all four, and each
 * of them opens and closes its own groups on the Composer it is given.
 */
package app.settings.ui;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;

import com.google.accompanist.systemuicontroller.SystemUiController;
import com.google.accompanist.systemuicontroller.SystemUiControllerKt;

import app.signals.v_2;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.content.Context;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.ui.graphics.RectangleShapeKt;

import androidx.compose.material3.TopAppBarScrollBehavior;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.State;

import androidx.compose.ui.unit.LayoutDirection;

import androidx.compose.ui.layout.MeasurePolicy;

public final class ScaffoldKt {
    /**
     * Each parameter has a three-bit slot in changed: paddingValues uses bits 1-3, modifier bits
     * 4-6 and content bits 7-9. A set bit in defaults means that argument was omitted, and an
     * omitted argument's slot is marked 6 (static).
     */
    public static final void ScreenScaffold(final PaddingValues paddingValues, Modifier modifier, final Function3<? super BoxScope, ? super Composer, ? super Integer, Unit> content, Composer parentComposer, final int changed, final int defaults) {
        int dirty;
        Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
        Intrinsics.checkNotNullParameter(content, "content");
        Composer composer = parentComposer.startRestartGroup(429391111);
        int paddingDefault = defaults & 1;
        if (paddingDefault != 0) {
            dirty = changed | 6;
        } else {
            dirty = changed;
            // Only an uncertain slot, reading zero, is resolved through the composer. A slot the
            // caller already set is kept as passed.
            if ((changed & 14) == 0) {
                dirty |= composer.changed(paddingValues) ? 4 : 2;
            }
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        int contentDefault = defaults & 4;
        if (contentDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            // content is compared by instance, so a new lambda object counts as changed even if
            // its code is the same.
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        // The body is skipped only when bit 0 is clear and all three slots read 2 (unchanged).
        // That is the value 146, which is 2, 16 and 128 added together.
        if ((dirty & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            // The layout direction is read here so that start and end padding resolve to the
            // correct sides in right-to-left layouts.
            LayoutDirection layoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            // c_2.h receives four floats: the start padding, c_2.d of the padding values, the end
            // padding, and a constant 0 in the last position. ScaffoldContent later passes c_2.a
            // of the same padding values to its trailing element.
            Modifier padded = androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.c_2.a(SizeKt.fillMaxSize(modifier, 1.0f), a.a_2.surface(v_2.b(composer)), RectangleShapeKt.getRectangleShape()), PaddingKt.calculateStartPadding(paddingValues, layoutDirection), androidx.compose.foundation.layout.c_2.d(paddingValues), PaddingKt.calculateEndPadding(paddingValues, layoutDirection), 0.0f);
            composer.startReplaceableGroup(733328855);
            // Box children are placed at the top start, and false turns off propagation of the
            // minimum constraints to them.
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> skippableUpdate = LayoutKt.materializerOf(padded);
            // A node can be emitted only into an applier of type Applier; any other applier aborts
            // here through the throw.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On first composition the node is created from the factory; later passes reuse the
            // existing node.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // Each of the measure policy, the composition locals and the key hash is applied to
            // the node only on insert or when it differs from its remembered value.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), measurePolicy)) { composer.updateRememberedValue(measurePolicy); composer.apply(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), localMap)) { composer.updateRememberedValue(localMap); composer.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                composer.updateRememberedValue(Integer.valueOf(compositeKeyHash)); composer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            a0.s_2.c(0, skippableUpdate, composer, 2058660585);
            // Flags for content: slot 0 is 6 because the BoxScope receiver is static. (dirty >> 3)
            // & 112 moves this call's content slot from bits 7-9 down to bits 4-6.
            content.invoke(BoxScopeInstance.INSTANCE, composer, (dirty >> 3) & 112 | 6);
            // endNode closes the node that startReusableNode opened. The surrounding group ends
            // must keep this order to balance the groups opened above.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        }
        // A null scope means there is nothing to restart, so a restart lambda is registered only
        // for a non-null scope.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The modifier is captured after defaults are resolved, so when bit 1 of defaults is
            // set the restart passes Modifier.Companion instead of null.
            final Modifier restartModifier = modifier;
            // Re-invokes this composable with the same arguments on recomposition.
            final class Restart extends Lambda implements Function2 {
                public Restart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer nextComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // changed | 1 sets bit 0 before the flags go through updateChangedFlags for the restarted
                    // call.
                    ScaffoldKt.ScreenScaffold(paddingValues, restartModifier, content, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new Restart());
        }
    }

    /**
     * Sets the status bar's dark-content flag from the given color inside a DisposableEffect keyed
     * by the SystemUiController. The effect lambda is remembered and rebuilt when either the
     * controller or the color changes.
     */
    public static final void StatusBarColorEffect(final long color, Composer parentComposer, final int changed) {
        int dirty;
        Composer composer = parentComposer.startRestartGroup(-1245521645);
        if ((changed & 14) == 0) {
            dirty = changed | (composer.changed(color) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // The body is skipped when the color slot reads 2 (unchanged) and bit 0 is clear.
        if ((dirty & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            final SystemUiController systemUiController = SystemUiControllerKt.rememberSystemUiController(null, composer, 0, 1);
            // The color is boxed so that composer.changed can compare it as an object key.
            Color colorKey = a.a_2.box(color);
            composer.startReplaceableGroup(511388516);
            boolean invalid = composer.changed(systemUiController) | composer.changed(colorKey);
            Object effect = composer.rememberedValue();
            // Empty marks a slot that has never been written, so the lambda is also built on first
            // composition.
            if (invalid || effect == Composer.Companion.getEmpty()) {
                // The color is the top bar's content color: dark content sits on a light bar, so it
                // takes dark status bar icons.
                final class ApplyStatusBarIcons extends Lambda implements Function1 {
                    public ApplyStatusBarIcons() {
                        super(1);
                    }

                    @Override
                    public final Object invoke(Object effectScope) {
                        Intrinsics.checkNotNullParameter(effectScope, "$this$DisposableEffect");
                        // Example: if a.a_2.k(color) returns 0.3, darkIcons is true; any value of
                        // 0.5 or more gives false.
                        boolean darkIcons = a.a_2.k(color) < 0.5f;
                        systemUiController.setStatusBarDarkContentEnabled(darkIcons);
                        // The returned EmptyDisposable does nothing on dispose, so leaving the
                        // composition does not reset the icon setting.
                        return new EmptyDisposable();
                    }
                }
                effect = new ApplyStatusBarIcons();
                composer.updateRememberedValue(effect);
            }
            composer.endReplaceableGroup();
            // DisposableEffect runs the remembered lambda and re-runs it when its key,
            // systemUiController, changes.
            EffectsKt.DisposableEffect(systemUiController, (Function1<DisposableEffectScope, DisposableEffectResult>) effect, composer, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final class Restart extends Lambda implements Function2 {
                public Restart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer nextComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // changed | 1 sets bit 0, and the skip test requires bit 0 to be clear, so the
                    // restarted call runs its body.
                    ScaffoldKt.StatusBarColorEffect(color, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new Restart());
        }
    }

    /**
     * Returns the theme color int paired with a remembered color state. The state is rebuilt only
     * when that int changes. The two opened groups are closed by the two endReplaceableGroup() calls.
     */
    public static final Pair<Integer, Color> rememberThemeColor(final Context context, Composer composer) {
        Intrinsics.checkNotNullParameter(context, "context");
        composer.startReplaceableGroup(-732048518);
        // The int comes from od.d_2.e, which is given a ContextColorProvider that reads
        // ThemeUtils.getPrimaryColor from the context.
        final int themeColor = ((Number) od.d_2.e(new ContextColorProvider(context), composer, 0)).intValue();
        composer.startReplaceableGroup(1157296644);
        boolean changed = composer.changed(Integer.valueOf(themeColor));
        Object colorState = composer.rememberedValue();
        if (changed || colorState == Composer.Companion.getEmpty()) {
            // derivedStateOf computes the Color through ResourceColorProvider. A new state
            // replaces the remembered one whenever themeColor differs from the last pass.
            colorState = SnapshotStateKt.derivedStateOf(new ResourceColorProvider(themeColor));
            composer.updateRememberedValue(colorState);
        }
        composer.endReplaceableGroup();
        State state = (State) colorState;
        // The state's value is read during composition, so the pair carries the Color for this
        // pass.
        Pair<Integer, Color> result = new Pair<>(Integer.valueOf(themeColor), (Color) state.getValue());
        composer.endReplaceableGroup();
        return result;
    }

    /**
     * Returns the top bar's overlapped fraction together with a content color, and updates the
     * status bar through td.c_2.a_2.a. Bit 2 of defaults forces darkIcons to true and ignores
     * darkIconsEnabled; SettingsScreen passes 4, so the false it also passes is never used.
     */
    public static final Pair<Float, Color> rememberContentColor(TopAppBarScrollBehavior scrollBehavior, long color, boolean darkIconsEnabled, Composer composer, int defaults) {
        composer.startReplaceableGroup(2096645420);
        boolean darkIcons = (defaults & 4) != 0 ? true : darkIconsEnabled;
        SystemUiController systemUiController = SystemUiControllerKt.rememberSystemUiController(null, composer, 0, 1);
        float fraction = scrollBehavior.getState().getOverlappedFraction();
        // The first color is black when a.a_2.k of the surface color is above 0.5, and white
        // otherwise. It goes to a.a_2.i together with color and a factor that is 1.0 when fraction
        // is above 0.01 and 0.0 otherwise. Example: fraction 0.005 gives factor 0.0, and 0.02
        // gives 1.0.
        long contentColor = a.a_2.i(a.a_2.k(a.a_2.surface(v_2.b(composer))) > 0.5f ? ColorKt.Color(0xFF000000) : ColorKt.Color(0xFFFFFFFF), color, fraction > 0.01f ? 1.0f : 0.0f);
        // && binds tighter than ||, so the second clause can make the flag true on its own, even
        // when darkIcons is false.
        td.c_2.a_2.a(systemUiController, ColorKt.Color(0), a.a_2.k(contentColor) < 0.5f && darkIcons || (composer.consume(ud.k_2.a_6) instanceof vd.c_2.d_2) && !DarkThemeKt.isSystemInDarkTheme(composer, 0));
        Pair<Float, Color> result = new Pair<>(Float.valueOf(fraction), a.a_2.box(contentColor));
        composer.endReplaceableGroup();
        return result;
    }
}
