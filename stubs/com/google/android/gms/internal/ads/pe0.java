package com.google.android.gms.internal.ads;

/** Stands in for a Google Mobile Ads internal no-argument callback. */
public interface pe0 {
    void e();
}
