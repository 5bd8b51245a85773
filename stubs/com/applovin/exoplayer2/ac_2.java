package com.applovin.exoplayer2;

/** Stand-in for the player's media metadata (ExoPlayer MediaMetadata); passed through unchanged. */
public final class ac_2 {
}
