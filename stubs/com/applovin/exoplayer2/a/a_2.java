/*
 * In this stub, the iteration-finished hook i0 ignores its listener and flags. ExoPlayer's
 * AnalyticsCollector instead calls the listener's onEvents with the player and the flags of the
 * events sent.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.ac_2;
import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.h.j_2;
import com.applovin.exoplayer2.h.m_2;

import java.io.IOException;

/** Stand-in for the player's analytics collector (ExoPlayer AnalyticsCollector): hands each event to a listener. */
public final class a_2 {
    public static void V(b_2.a_2 t, ac_2 m, b_2 l) { l.onMediaMetadataChanged(t, m); }

    public static void h0(b_2.a_2 t, m_2 d, b_2 l) { l.onDownstreamFormatChanged(t, d); }

    public static void c0(b_2.a_2 t, b_2 l) { l.onDrmKeysLoaded(t); }

    public static void m(b_2.a_2 t, b_2 l) { l.onDrmKeysRestored(t); }

    public static void I(b_2.a_2 t, b_2 l) { l.onSeekStarted(t); }

    public static void q(b_2.a_2 t, b_2 l) { l.onDrmSessionReleased(t); }

    public static void d0(b_2.a_2 t, com.applovin.exoplayer2.g.a_2 m, b_2 l) { l.onMetadata(t, m); }

    public static void B(b_2.a_2 t, j_2 i, m_2 d, IOException e, boolean c, b_2 l) { l.onLoadError(t, i, d, e, c); }

    public static void c(b_2.a_2 t, String n, b_2 l) { l.onAudioDecoderReleased(t, n); }

    public static void E(b_2.a_2 t, String n, b_2 l) { l.onVideoDecoderReleased(t, n); }

    public static void s(b_2.a_2 t, e_2 c, b_2 l) { l.onAudioEnabled(t, c); }

    public static void j0(b_2.a_2 t, e_2 c, b_2 l) { l.onVideoEnabled(t, c); }

    /** The iteration-finished event: nothing to hand on. */
    public static void i0(b_2 l, com.applovin.exoplayer2.l.m_2 flags) {}

    public static void r(b_2.a_2 t, j_2 i, m_2 d, b_2 l) { l.onLoadStarted(t, i, d); }

    public static void L(b_2.a_2 t, j_2 i, m_2 d, b_2 l) { l.onLoadCompleted(t, i, d); }

    public static void o(b_2.a_2 t, Exception e, b_2 l) { l.onAudioSinkError(t, e); }

    public static void w(b_2.a_2 t, int s, b_2 l) { l.onDrmSessionAcquired(t, s); }

    public static void k(b_2.a_2 t, am p, b_2 l) { l.onPlaybackParametersChanged(t, p); }
}
