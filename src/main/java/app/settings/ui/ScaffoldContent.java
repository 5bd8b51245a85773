/*
 * Lays out the scrollable body column of a settings screen inside a box. Its invoke call emits one
 * layout node that matches the parent box's size, runs through ViewFinder.verticalScroll with the
 * stored ScrollState, and measures its children as a column using the stored arrangement and
 * alignment. Inside that node it runs the caller's content with a ColumnScope and the padding
 * values, then adds one trailing element. The stored flag ints come from SettingsScreen and its
 * ScaffoldBody lambda, and are sliced into the flags that the nested calls receive.
 */
package app.settings.ui;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.node.ComposeUiNode;

import app.signals.ViewFinder;
import app.signals.SharedUtils;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.PaddingValues;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.layout.MeasurePolicy;

public final class ScaffoldContent extends Lambda<Unit> implements Function3<BoxScope, Composer, Integer, Unit> {
    /**
     * Holds a copy of SettingsScreen's dirty flags. Only its arrangement, alignment and content
     * slots are read, each by shifting.
     */
    public final int $changed;
    /**
     * Holds the flags of the ScaffoldBody call. Its lowest slot, bits 1-3, holds the state of
     * paddingValues.
     */
    public final int $changed1;
    public final Function4<ColumnScope, PaddingValues, Composer, Integer, Unit> $content;
    public final Alignment.Horizontal $contentAlignment;
    public final PaddingValues $paddingValues;
    public final Arrangement.Vertical $verticalArrangement;
    public final ScrollState $state;

    public ScaffoldContent(final ScrollState state, final Arrangement.Vertical verticalArrangement, final Alignment.Horizontal contentAlignment, final int changed, final Function4<? super ColumnScope, ? super PaddingValues, ? super Composer, ? super Integer, Unit> content, final PaddingValues paddingValues, final int changed1) {
        super(3);
        this.$state = state;
        this.$verticalArrangement = verticalArrangement;
        this.$contentAlignment = contentAlignment;
        this.$changed = changed;
        this.$content = (Function4<ColumnScope, PaddingValues, Composer, Integer, Unit>) content;
        this.$paddingValues = paddingValues;
        this.$changed1 = changed1;
    }

    @Override
    public Unit invoke(BoxScope scope, Composer composer, Integer changed) {
        invoke(scope, composer, changed.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(BoxScope boxScope, Composer composer, int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(boxScope, "$this$ScreenBoxSettingsScaffold");
        // When the caller left the boxScope slot uncertain (bits 1-3 all zero), the composer
        // decides: 4 marks it changed and 2 marks it unchanged.
        if ((changed & 14) == 0) {
            dirty = changed | (composer.changed(boxScope) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // The body is skipped only when bit 0 is clear and the bits under mask 91 read 18, that is
        // 2 (unchanged) in the boxScope slot and 16 in the next slot.
        if ((dirty & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        final Modifier.Companion companion = Modifier.Companion;
        Modifier scrollModifier = ViewFinder.verticalScroll(boxScope.matchParentSize(Modifier.Companion), this.$state);
        int outerChanged = this.$changed;
        // Shifting right by 9 moves the arrangement slot from bits 13-15 down to bits 4-6, and the
        // alignment slot from bits 16-18 down to bits 7-9. So columnChanged holds exactly those
        // two slots.
        int shifted = outerChanged >> 9;
        int columnChanged = (shifted & 896) | (shifted & 112);
        composer.startReplaceableGroup(-483455358);
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(this.$verticalArrangement, this.$contentAlignment, composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int compositeKeyHash = composer.getCompoundKeyHash();
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion.getClass();
        Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> skippableUpdate = LayoutKt.materializerOf(scrollModifier);
        // columnChanged has no bits below bit 4, so (columnChanged << 3) & 112 is always 0 and
        // layoutChanged evaluates to 6. The first argument passed at the a0.s_2.c call is
        // therefore 0.
        int layoutChanged = (((columnChanged << 3) & 112) << 9) & 7168 | 6;
        // A node can only be emitted into an Applier. Any other applier reaches invalidApplier,
        // and the throw ends this pass.
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        // The measure policy, the composition locals and the key hash are each pushed to the node
        // only when inserting or when they differ from the remembered value, so an unchanged value
        // causes no node update.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), measurePolicy)) { composer.updateRememberedValue(measurePolicy); composer.apply(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), localMap)) { composer.updateRememberedValue(localMap); composer.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
        Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            composer.updateRememberedValue(Integer.valueOf(compositeKeyHash)); composer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        a0.s_2.c((layoutChanged >> 3) & 112, skippableUpdate, composer, 2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // Worked slices: bits 1-3 become 6, marking the columnScope as static. The paddingValues
        // slot moves from bits 1-3 of $changed1 to bits 4-6. SettingsScreen's content slot moves
        // from bits 22-24 to bits 7-9.
        Integer contentChanged = Integer.valueOf(((outerChanged >> 15) & 896) | ((((columnChanged >> 6) & 112) | 6) & 14 | ((this.$changed1 << 3) & 112)));
        PaddingValues paddingValues = this.$paddingValues;
        this.$content.invoke(columnScope, paddingValues, composer, contentChanged);
        // This trailing element takes the fourth padding side from the bottom padding, the side
        // ScreenScaffold left at zero. It sits inside the scrolled column.
        SharedUtils.setNodeContent(androidx.compose.foundation.layout.c_2.h(companion, 0.0f, 0.0f, 0.0f, androidx.compose.foundation.layout.c_2.a(paddingValues)), composer);
        // endNode closes the node that startReusableNode opened. These group ends must stay in
        // this order to keep the composer's groups balanced.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
    }
}
