package com.applovin.exoplayer2.c;

/** Stand-in for the player's decoder counters (ExoPlayer DecoderCounters); passed through unchanged. */
public final class e_2 {
}
