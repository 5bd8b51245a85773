package app.transition;

import app.animation.BidirectionalConverter;
import app.animation.Converters;
import app.animation.SpringConfig;
import app.animation.Springs;
import app.animation.Thresholds;
import app.geometry.SizePacking;
import app.signals.OffsetPacking;
import app.unit.PackedOffset;
import app.unit.PackedSize;

import java.util.Map;

/**
 * Shared default springs. EnterFadeSelector falls back to fadeSpec whenever a Fade carries no
 * animationSpec of its own.
 */
public final class TransitionSpecs {
    public static final SpringConfig<Float> fadeSpec;
    public static final SpringConfig<PackedSize> sizeSpec;
    public static final SpringConfig<PackedOffset> offsetSpec;

    static {
        BidirectionalConverter converter = Converters.DEFAULT;
        PackedToVector2Converter picker = PackedToVector2Converter.INSTANCE;
        Vector2ToPackedConverter converter2 = Vector2ToPackedConverter.INSTANCE;
        new BidirectionalConverter(picker, converter2);
        fadeSpec = Springs.spring(400.0F, null, 5);
        int defaultSize = PackedSize.DEFAULT;
        Map thresholds = Thresholds.ALL;
        sizeSpec = Springs.spring(400.0F, new PackedSize(SizePacking.pack(1, 1)), 1);
        offsetSpec = Springs.spring(400.0F, new PackedOffset(OffsetPacking.pack(1, 1)), 1);
    }
}
