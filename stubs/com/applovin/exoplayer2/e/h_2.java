package com.applovin.exoplayer2.e;

/** Stand-in for the player's media extractor (ExoPlayer Extractor). */
public interface h_2 {
}
