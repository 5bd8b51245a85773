package com.applovin.exoplayer2.e;

import android.net.Uri;

import java.util.Map;

/** Stand-in for the player's extractor factory (ExoPlayer ExtractorsFactory). */
public interface l_2 {
    h_2[] createExtractors();

    /** The extractors for a uri and its response headers. */
    h_2[] a(Uri uri, Map map);
}
