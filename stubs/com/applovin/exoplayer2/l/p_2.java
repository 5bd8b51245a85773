package com.applovin.exoplayer2.l;

/** Stand-in for the player's listener set (ExoPlayer ListenerSet): its event callback types. */
public final class p_2 {
    /** An event handed to each listener. */
    public interface a_2 {
        void invoke(Object listener);
    }

    /** Called after one event iteration with the flags of the events sent. */
    public interface b_2 {
        void invoke(Object listener, m_2 flags);
    }
}
