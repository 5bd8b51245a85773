package geometry;

public final class OffsetConstants {
    /** A packed offset whose x and y are both NaN. */
    public static final long UNSPECIFIED = 0x7FC000007FC00000L;
}
