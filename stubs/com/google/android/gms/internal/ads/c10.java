package com.google.android.gms.internal.ads;

/** Stands in for a Google Mobile Ads internal value reader over a v70 holder. */
public interface c10 {
    Object c(v70 v);
}
