package app.unit;

/**
 * An integer size packed as by SizePacking.pack.
 */
public final class PackedSize {
    public static final int DEFAULT = 0;

    public final long packed;

    public PackedSize(long packed) {
        this.packed = packed;
    }
}
