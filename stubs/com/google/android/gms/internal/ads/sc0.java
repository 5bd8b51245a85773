package com.google.android.gms.internal.ads;

/** Stands in for a Google Mobile Ads internal lambda group; kind selects the variant. */
public final class sc0 {
    public final int kind;

    public sc0(int kind) {
        this.kind = kind;
    }
}
