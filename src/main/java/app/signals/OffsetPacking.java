package app.signals;

public final class OffsetPacking {
    /** Packs an integer offset: x in the high 32 bits, y in the low 32 bits. */
    public static long pack(int x, int y) {
        return ((long) x << 32) | (y & 0xffffffffL);
    }
}
