package com.google.android.gms.internal.ads;

/** Stands in for a Google Mobile Ads internal listener. */
public interface p71 {
    void g0();
}
