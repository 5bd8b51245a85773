/*
 * Holds the shared spring specs for fade, size and offset animations, each with damping ratio 1
 * and stiffness 400, which is critically damped and so settles without overshoot. The static block
 * also builds a TwoWayConverter between PackedPoint and AnimationVector2D from the two converter
 * singletons.
 */
package app.transition;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.animation.core.VisibilityThresholdsKt;
import app.geometry.SizePacking;
import app.signals.OffsetPacking;
import app.unit.PackedOffset;
import app.unit.PackedSize;

import java.util.Map;

import kotlin.jvm.internal.FloatCompanionObject;

public final class TransitionSpecs {
    public static final SpringSpec<Float> fadeSpec;
    public static final SpringSpec<PackedSize> sizeSpec;
    public static final SpringSpec<PackedOffset> offsetSpec;

    static {
        TwoWayConverter converter = VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE);
        PackedToVector2Converter toVector = PackedToVector2Converter.INSTANCE;
        Vector2ToPackedConverter toPacked = Vector2ToPackedConverter.INSTANCE;
        VectorConvertersKt.TwoWayConverter(toVector, toPacked);
        // Fade gets a null visibility threshold, while size and offset count as settled once
        // within a packed (1, 1) of their target.
        fadeSpec = AnimationSpecKt.spring(1.0F, 400.0F, null);
        int defaultSize = PackedSize.DEFAULT;
        Map thresholds = VisibilityThresholdsKt.getVisibilityThresholdMap();
        sizeSpec = AnimationSpecKt.spring(1.0F, 400.0F, new PackedSize(SizePacking.pack(1, 1)));
        offsetSpec = AnimationSpecKt.spring(1.0F, 400.0F, new PackedOffset(OffsetPacking.pack(1, 1)));
    }
}
