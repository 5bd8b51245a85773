package com.google.android.gms.internal.ads;

import client.AdClientInfo;

/** Stands in for a Google Mobile Ads internal supplier of the ad client info. */
public interface q32 {
    AdClientInfo zza_4();
}
