package com.yandex.mobile.ads.impl;

import java.io.IOException;

/** Stand-in for the Yandex ads player's analytics collector: hands each event to a listener. */
public final class kn {
    public static void W(x8_2.a_2 t, v80 i, dc0 d, IOException e, boolean c, x8_2 l) { l.onLoadError(t, i, d, e, c); }

    public static void u(x8_2.a_2 t, dr0.a_2 c, x8_2 l) { l.onAvailableCommandsChanged(t, c); }

    public static void T(x8_2.a_2 t, zq0 v, x8_2 l) { l.onEvent(t, v); }

    public static void A(x8_2.a_2 t, ym v, x8_2 l) { l.onEvent(t, v); }

    public static void H(x8_2.a_2 t, wq0 v, x8_2 l) { l.onEvent(t, v); }

    public static void C(x8_2.a_2 t, Exception e, x8_2 l) { l.onError(t, e); }

    public static void q(x8_2.a_2 t, Exception e, x8_2 l) { l.onError(t, e); }

    public static void p(x8_2.a_2 t, int s, x8_2 l) { l.onStateEvent(t, s); }
}
