/*
 * Builds, once when the class loads, an int array indexed by PHAdSize.SizeType ordinal: ADAPTIVE
 * maps to 1, MEDIUM_RECTANGLE to 2, and every other constant stays 0.
 */
package ads.nativeads;

import com.zipoapps.ads.config.PHAdSize;

// Lookup table from ad size type to its switch case number.
public final class AdSizeMapping {
    public static final int[] $SwitchMap$com$zipoapps$ads$config$PHAdSize$SizeType;

    static {
        int[] mapping = new int[PHAdSize.SizeType.values().length];
        // If a constant is missing at runtime, NoSuchFieldError is swallowed and its entry stays
        // 0.
        try {
            mapping[PHAdSize.SizeType.ADAPTIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PHAdSize.SizeType.MEDIUM_RECTANGLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zipoapps$ads$config$PHAdSize$SizeType = mapping;
    }
}
