package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.ac_2;
import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.h.j_2;
import com.applovin.exoplayer2.h.m_2;

import java.io.IOException;

/** Stand-in for the player's analytics listener (ExoPlayer AnalyticsListener); each event is optional. */
public interface b_2 {
    /** The playback time an event happened at (ExoPlayer AnalyticsListener.EventTime). */
    final class a_2 {
        /**
         * ExoPlayer's EventTime also carries the timeline, window index, media period id and
         * playback positions; only realtimeMs is kept here.
         */
        public final long realtimeMs;

        public a_2(long realtimeMs) {
            this.realtimeMs = realtimeMs;
        }
    }

    default void onMediaMetadataChanged(a_2 time, ac_2 metadata) {}

    default void onDownstreamFormatChanged(a_2 time, m_2 data) {}

    default void onDrmKeysLoaded(a_2 time) {}

    default void onDrmKeysRestored(a_2 time) {}

    default void onSeekStarted(a_2 time) {}

    default void onDrmSessionReleased(a_2 time) {}

    default void onMetadata(a_2 time, com.applovin.exoplayer2.g.a_2 metadata) {}

    default void onLoadStarted(a_2 time, j_2 info, m_2 data) {}

    default void onLoadCompleted(a_2 time, j_2 info, m_2 data) {}

    default void onLoadError(a_2 time, j_2 info, m_2 data, IOException error, boolean wasCanceled) {}

    default void onAudioDecoderReleased(a_2 time, String decoderName) {}

    default void onVideoDecoderReleased(a_2 time, String decoderName) {}

    default void onAudioEnabled(a_2 time, e_2 counters) {}

    default void onVideoEnabled(a_2 time, e_2 counters) {}

    default void onAudioSinkError(a_2 time, Exception error) {}

    default void onDrmSessionAcquired(a_2 time, int state) {}

    default void onPlaybackParametersChanged(a_2 time, am parameters) {}
}
