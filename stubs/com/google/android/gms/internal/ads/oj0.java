package com.google.android.gms.internal.ads;

/** Stands in for a Google Mobile Ads internal listener-call consumer. */
public interface oj0 {
    void a(Object o);
}
