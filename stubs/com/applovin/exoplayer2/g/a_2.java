package com.applovin.exoplayer2.g;

/** Stand-in for the player's timed metadata (ExoPlayer Metadata); passed through unchanged. */
public final class a_2 {
}
