package com.applovin.exoplayer2.h;

/** Stand-in for the player's load event info (ExoPlayer LoadEventInfo); passed through unchanged. */
public final class j_2 {
}
