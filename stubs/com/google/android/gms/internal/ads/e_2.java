package com.google.android.gms.internal.ads;

/** Stands in for a Google Mobile Ads internal function (one value in, one value out). */
public interface e_2 {
    Object a_7(Object o);
}
