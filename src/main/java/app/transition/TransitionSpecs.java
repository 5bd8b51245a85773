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

/**
 * Shared default springs. EnterFadeSelector falls back to fadeSpec whenever a Fade carries no
 * animationSpec of its own.
 */
public final class TransitionSpecs {
    public static final SpringSpec<Float> fadeSpec;
    public static final SpringSpec<PackedSize> sizeSpec;
    public static final SpringSpec<PackedOffset> offsetSpec;

    static {
        TwoWayConverter converter = VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE);
        VectorConvertersKt.TwoWayConverter(PackedToVector2Converter.INSTANCE, Vector2ToPackedConverter.INSTANCE);
        fadeSpec = AnimationSpecKt.spring(1.0F, 400.0F, null);
        Map thresholds = VisibilityThresholdsKt.getVisibilityThresholdMap();
        sizeSpec = AnimationSpecKt.spring(1.0F, 400.0F, new PackedSize(SizePacking.pack(1, 1)));
        offsetSpec = AnimationSpecKt.spring(1.0F, 400.0F, new PackedOffset(OffsetPacking.pack(1, 1)));
    }
}
