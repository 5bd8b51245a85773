package app.geometry;

public final class SizePacking {
    /** Packs an integer size: width in the high 32 bits, height in the low 32 bits. */
    public static long pack(int width, int height) {
        return ((long) width << 32) | (height & 0xffffffffL);
    }
}
