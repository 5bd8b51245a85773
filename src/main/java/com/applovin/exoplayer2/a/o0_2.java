/*
 * Captures two objects and forwards them with the listener to one of three handlers chosen by
 * variant. 0 calls a_2.s, 1 calls kn.T, and any other value calls kn.A. Variant 1 and the default
 * both go to kn, but they cast the second object to different types: zq0 for 1 and ym otherwise.
 */
package com.applovin.exoplayer2.a;

import com.yandex.mobile.ads.impl.kn;
import com.yandex.mobile.ads.impl.r80;
import com.yandex.mobile.ads.impl.x8_2;
import com.yandex.mobile.ads.impl.ym;
import com.yandex.mobile.ads.impl.zq0;

public final class o0_2 implements com.applovin.exoplayer2.l.p_2.a_2, r80.a_2 {
    public final int variant;
    public final Object first;
    public final Object second;

    public o0_2(Object first, int variant, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override // com.applovin.exoplayer2.l.p_2.a_2
    public final void invoke(Object listener) {
        switch (this.variant) {
            case 0:
                a_2.s((b_2.a_2) this.first, (com.applovin.exoplayer2.c.e_2) this.second, (b_2) listener);
                return;
            case 1:
                kn.T((x8_2.a_2) this.first, (zq0) this.second, (x8_2) listener);
                return;
            default:
                kn.A((x8_2.a_2) this.first, (ym) this.second, (x8_2) listener);
                return;
        }
    }
}
