package com.yandex.mobile.ads.impl;

import java.io.IOException;

/** Stand-in for the Yandex ads player's analytics listener (its copy of ExoPlayer AnalyticsListener). */
public interface x8_2 {
    /** The playback time an event happened at. */
    final class a_2 {
        public final long realtimeMs;

        public a_2(long realtimeMs) {
            this.realtimeMs = realtimeMs;
        }
    }

    default void onLoadError(a_2 time, v80 info, dc0 data, IOException error, boolean wasCanceled) {}

    default void onAvailableCommandsChanged(a_2 time, dr0.a_2 commands) {}

    /** An event that carries one value. */
    default void onEvent(a_2 time, Object value) {}

    default void onError(a_2 time, Exception error) {}

    default void onStateEvent(a_2 time, int state) {}
}
