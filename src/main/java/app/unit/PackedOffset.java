package app.unit;

/**
 * An integer offset packed as by OffsetPacking.pack.
 */
public final class PackedOffset {
    public final long packed;

    public PackedOffset(long packed) {
        this.packed = packed;
    }
}
