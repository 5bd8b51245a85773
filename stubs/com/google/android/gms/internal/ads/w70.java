package com.google.android.gms.internal.ads;

import android.os.IBinder;

/** Stands in for the Google Mobile Ads IMeasurementManager proxy: wraps a remote binder. */
public class w70 implements y70 {
    private final IBinder binder;

    public w70(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
