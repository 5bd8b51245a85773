package layout;

public final class ScaleFactorConstants {
    /** A packed scale factor whose x and y are both NaN. */
    public static final long UNSPECIFIED = 0x7FC000007FC00000L;
}
