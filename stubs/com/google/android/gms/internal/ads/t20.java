package com.google.android.gms.internal.ads;

import android.os.IBinder;

/** Stands in for the Google Mobile Ads internal binder-to-interface converter (a client binder lookup). */
public interface t20 {
    Object d(IBinder binder);
}
