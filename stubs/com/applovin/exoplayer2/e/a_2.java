package com.applovin.exoplayer2.e;

/** Stand-in for the player's binary search seeker (ExoPlayer BinarySearchSeeker). */
public final class a_2 {
    /** Maps a seek time to the value the search looks for (ExoPlayer SeekTimestampConverter). */
    public interface d_2 {
        long timeUsToTargetTime(long timeUs);
    }
}
