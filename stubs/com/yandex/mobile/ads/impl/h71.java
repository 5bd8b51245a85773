package com.yandex.mobile.ads.impl;

/** Stand-in for the Yandex ads player's track group (its copy of ExoPlayer TrackGroup). */
public final class h71 {
    public final Object[] tracks;

    public h71(Object... tracks) {
        this.tracks = tracks;
    }
}
