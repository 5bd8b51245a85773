/*
 * Singleton function that reads the two components of an AnimationVector2D, packs them into one
 * long with AdRequestHelper.packOffset and wraps it as a PackedPoint. TransitionSpecs joins it
 * with PackedToVector2Converter in a TwoWayConverter.
 */
package app.transition;

import androidx.compose.animation.core.AnimationVector2D;
import app.graphics.PackedPoint;
import app.signals.AdRequestHelper;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class Vector2ToPackedConverter extends Lambda implements Function1 {
    public static final Vector2ToPackedConverter INSTANCE;

    static {
        Vector2ToPackedConverter converter = new Vector2ToPackedConverter();
        INSTANCE = converter;
    }

    public Vector2ToPackedConverter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        AnimationVector2D vector = (AnimationVector2D) obj;
        long packed = AdRequestHelper.packOffset(vector.getV1(), vector.getV2());
        return new PackedPoint(packed);
    }
}
