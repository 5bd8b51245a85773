package com.google.android.gms.internal.ads;

/** Stands in for a Google Mobile Ads internal holder of three values. */
public class v70 {
    private final Object a0;
    private final Object b0;
    private final Object e;

    public v70(Object a0, Object b0, Object e) {
        this.a0 = a0;
        this.b0 = b0;
        this.e = e;
    }

    public Object a0() {
        return a0;
    }

    public Object b0() {
        return b0;
    }

    public Object e() {
        return e;
    }
}
