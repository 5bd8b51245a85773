package app.transition;

import app.animation.Vector2;
import app.functions.Function1;
import app.graphics.PackedPoint;
import app.packing.PointPacking;
import app.runtime.Lambda;

/**
 * Reverse of PackedToVector2Converter: packs a Vector2's x and y into a PackedPoint. Stateless, so
 * INSTANCE is shared.
 */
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
        Vector2 it = (Vector2) obj;
        long packed = PointPacking.pack(it.x, it.y);
        return new PackedPoint(packed);
    }
}
