package com.applovin.exoplayer2.l;

/** Stand-in for the player's flag set (ExoPlayer FlagSet): the event flags of one iteration. */
public final class m_2 {
}
