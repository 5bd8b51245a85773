package app.graphics;

/**
 * Two floats in one long: x in the high 32 bits, y in the low 32 bits.
 */
public final class PackedPoint {
    public final long packed;

    public PackedPoint(long packed) {
        this.packed = packed;
    }

    public static float unpackY(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
