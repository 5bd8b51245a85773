package com.applovin.exoplayer2.h;

/** Stand-in for the player's media load data (ExoPlayer MediaLoadData); passed through unchanged. */
public final class m_2 {
}
