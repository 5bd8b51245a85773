package geometry;

/** Reads a size packed as two floats: width in the high 32 bits, height in the low 32 bits. */
public final class SizeBits {
    public static float width(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float height(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
