package com.google.android.gms.internal.measurement;

/**
 * Stands in for a Google measurement phenotype flag holder: a settable store of one flag value,
 * read through {@code mb_2.d.zza()}.
 */
public final class mb_2 {
    public static final mb_2 d = new mb_2();

    private final Flags flags = new Flags();

    public Flags zza() {
        return flags;
    }

    /** The flag value; it stays at its default until set. */
    public static final class Flags {
        public volatile Object j;

        public Object j() {
            return j;
        }
    }
}
