package com.google.android.gms.internal.ads;

/** Stands in for a Google Mobile Ads internal singleton (no members are used). */
public final class xk1 {
}
