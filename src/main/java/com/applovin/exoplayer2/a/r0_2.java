/*
 * Captures two objects and forwards them with the listener on invoke. Variant 0 calls a_2.j0 with
 * the second object as a com.applovin.exoplayer2.c.e_2, and any other value calls kn.C with it as
 * an Exception.
 */
package com.applovin.exoplayer2.a;

import com.yandex.mobile.ads.impl.kn;
import com.yandex.mobile.ads.impl.r80;
import com.yandex.mobile.ads.impl.x8_2;

public final class r0_2 implements com.applovin.exoplayer2.l.p_2.a_2, r80.a_2 {
    public final int variant;
    public final Object first;
    public final Object second;

    public r0_2(Object first, int variant, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override // com.applovin.exoplayer2.l.p_2.a_2
    public final void invoke(Object listener) {
        switch (this.variant) {
            case 0:
                a_2.j0((b_2.a_2) this.first, (com.applovin.exoplayer2.c.e_2) this.second, (b_2) listener);
                return;
            default:
                kn.C((x8_2.a_2) this.first, (Exception) this.second, (x8_2) listener);
                return;
        }
    }
}
