/*
 * Value object holding the fade, change-size, hold flag and effect map of a transition, with
 * equality, hash and text built from those four fields. Slide and scale appear only as fixed
 * nulls, in toString and as zero terms in the hash.
 */
package app.transition;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TransitionData {
    public final Fade fade;
    public final Map<Object, ModifierNodeElement<? extends Modifier.Node>> effectsMap;
    public final boolean hold;
    public final ChangeSize changeSize;

    public TransitionData() {
        this(null, null, false, null, 63);
    }

    /**
     * The mask selects defaults: bit 1 clears fade, 4 clears changeSize, 16 resets hold to false
     * and 32 swaps in an empty map, so 63 applies every default. For example, mask 32 keeps the
     * given fade, changeSize and hold but ignores effectsMap; bits 2 and 8 change nothing here.
     */
    public TransitionData(Fade fade, ChangeSize changeSize, boolean hold, LinkedHashMap effectsMap, int mask) {
        this((mask & 1) != 0 ? null : fade, (mask & 4) != 0 ? null : changeSize, (mask & 16) != 0 ? false : hold, (mask & 32) != 0 ? MapsKt.emptyMap() : effectsMap);
    }

    public TransitionData(Fade fade, ChangeSize changeSize, boolean hold, Map effectsMap) {
        this.fade = fade;
        this.changeSize = changeSize;
        this.hold = hold;
        this.effectsMap = effectsMap;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransitionData)) {
            return false;
        }
        TransitionData transitionData = (TransitionData) obj;
        if (!Intrinsics.areEqual(this.fade, transitionData.fade)) {
            return false;
        }
        // This null-to-null comparison always passes, so the result rests on fade, changeSize,
        // hold and effectsMap alone.
        if (!Intrinsics.areEqual((Object) null, null)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.changeSize, transitionData.changeSize)) {
            return false;
        }
        return Intrinsics.areEqual((Object) null, null) && this.hold == transitionData.hold && Intrinsics.areEqual(this.effectsMap, transitionData.effectsMap);
    }

    @Override
    public final int hashCode() {
        // For the default instance every term is 0 and an empty map hashes to 0, so the result is
        // 0; with hold true it becomes (0 + 1) * 31 = 31.
        Fade fade = this.fade;
        // slide and scale are always null and contribute 0
        int hashCode = (((fade == null ? 0 : fade.hashCode()) * 31) + 0) * 31;
        ChangeSize changeSize = this.changeSize;
        int hashCode2 = (((hashCode + (changeSize == null ? 0 : changeSize.hashCode())) * 31) + 0) * 31;
        boolean hold = this.hold;
        return this.effectsMap.hashCode() + ((hashCode2 + (hold ? 1 : 0)) * 31);
    }

    @Override
    public final String toString() {
        return "TransitionData(fade=" + this.fade + ", slide=null, changeSize=" + this.changeSize + ", scale=null, hold=" + this.hold + ", effectsMap=" + this.effectsMap + ')';
    }
}
