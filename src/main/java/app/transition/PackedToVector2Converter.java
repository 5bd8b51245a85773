/*
 * Singleton function that unpacks a PackedPoint's long into an AnimationVector2D, taking the
 * second component from PackedPoint.unpackY; TransitionSpecs pairs it with
 * Vector2ToPackedConverter to form a TwoWayConverter.
 */
package app.transition;

import androidx.compose.animation.core.AnimationVector2D;
import app.graphics.PackedPoint;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PackedToVector2Converter extends Lambda implements Function1 {
    public static final PackedToVector2Converter INSTANCE;

    static {
        PackedToVector2Converter converter = new PackedToVector2Converter();
        INSTANCE = converter;
    }

    public PackedToVector2Converter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        long packed = ((PackedPoint) obj).packed;
        // the high 32 bits hold the first float
        return new AnimationVector2D(Float.intBitsToFloat((int) (packed >> 32)), PackedPoint.unpackY(packed));
    }
}
