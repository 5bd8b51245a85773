package com.google.android.gms.internal.ads;

/** Stands in for a Google Mobile Ads internal lambda group; kind selects the variant. */
public final class iv0 {
    public final int kind;

    public iv0(int kind) {
        this.kind = kind;
    }
}
