/*
 * Captures two objects and forwards them with the listener on invoke. Variant 0 calls a_2.c with
 * the second object cast to a String, and any other value calls kn.u with it cast to dr0.a_2.
 */
package com.applovin.exoplayer2.a;

import com.yandex.mobile.ads.impl.dr0;
import com.yandex.mobile.ads.impl.kn;
import com.yandex.mobile.ads.impl.r80;
import com.yandex.mobile.ads.impl.x8_2;

public final class l0_2 implements com.applovin.exoplayer2.l.p_2.a_2, r80.a_2 {
    public final int variant;
    public final Object first;
    public final Object second;

    /**
     * The variant comes between the two captured objects in the argument order, as in f_2, o0_2,
     * r0_2 and u_2.
     */
    public l0_2(Object first, int variant, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override // com.applovin.exoplayer2.l.p_2.a_2
    public final void invoke(Object listener) {
        switch (this.variant) {
            case 0:
                a_2.c((b_2.a_2) this.first, (String) this.second, (b_2) listener);
                return;
            default:
                kn.u((x8_2.a_2) this.first, (dr0.a_2) this.second, (x8_2) listener);
                return;
        }
    }
}
