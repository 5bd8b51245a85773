package com.yandex.mobile.ads.impl;

/** Stand-in for the Yandex ads player's listener set (its copy of ExoPlayer ListenerSet). */
public final class r80 {
    /** An event handed to each listener. */
    public interface a_2 {
        void invoke(Object listener);
    }
}
