package com.applovin.exoplayer2.e;

/** Stand-in for the player's FLAC stream metadata (ExoPlayer FlacStreamMetadata). */
public final class p_2 {
    public final int sampleRate;
    public final long totalSamples;

    public p_2(int sampleRate, long totalSamples) {
        this.sampleRate = sampleRate;
        this.totalSamples = totalSamples;
    }

    /** The sample number at a time, kept inside the stream. */
    public long a(long timeUs) {
        long sample = timeUs * this.sampleRate / 1000000L;
        return Math.max(0L, Math.min(sample, this.totalSamples - 1));
    }
}
