package com.applovin.exoplayer2.e;

import android.net.Uri;

import java.util.Map;

/** Stand-in for the player's extractor factory defaults (ExoPlayer ExtractorsFactory). */
public final class b0_2 {
    /** By default the uri and headers do not change the extractors. */
    public static h_2[] a(l_2 factory, Uri uri, Map map) {
        return factory.createExtractors();
    }

    /** The factory that offers no extractor. */
    public static h_2[] b() {
        return new h_2[0];
    }
}
