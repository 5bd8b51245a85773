package com.applovin.exoplayer2;

/** Stand-in for the player's playback parameters (ExoPlayer PlaybackParameters); passed through unchanged. */
public final class am {
}
