package com.google.android.gms.internal.measurement;

/**
 * Stands in for a Google measurement phenotype flag holder: a settable store of flag values,
 * read through {@code ia.d.zza()}.
 */
public final class ia {
    public static final ia d = new ia();

    private final Flags flags = new Flags();

    public Flags zza() {
        return flags;
    }

    /** The flag values; each one stays at its default until set. */
    public static final class Flags {
        public volatile long m0;
        public volatile long b0;
        public volatile Object o0;
        public volatile Object zza;

        public long m0() {
            return m0;
        }

        public long b0() {
            return b0;
        }

        public Object o0() {
            return o0;
        }

        public Object zza() {
            return zza;
        }
    }
}
