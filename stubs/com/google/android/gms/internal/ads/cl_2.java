package com.google.android.gms.internal.ads;

/** Stands in for a Google Mobile Ads internal string flag. */
public class cl_2 {
    private final Object value;

    public cl_2(Object value) {
        this.value = value;
    }

    public Object d() {
        return value;
    }
}
