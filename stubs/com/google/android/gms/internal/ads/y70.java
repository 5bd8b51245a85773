package com.google.android.gms.internal.ads;

import android.os.IInterface;

/** Stands in for the Google Mobile Ads measurement manager interface (IMeasurementManager). */
public interface y70 extends IInterface {
}
