/*
 * Captures a target and an Exception and forwards both with the listener on invoke. Variant 0
 * calls a_2.o and any other value calls kn.q. The exception keeps its declared type in both
 * branches, so only the target and listener casts depend on the variant.
 */
package com.applovin.exoplayer2.a;

import com.yandex.mobile.ads.impl.kn;
import com.yandex.mobile.ads.impl.r80;
import com.yandex.mobile.ads.impl.x8_2;

public final class t0_2 implements com.applovin.exoplayer2.l.p_2.a_2, r80.a_2 {
    public final int variant;
    public final Object target;
    public final Exception error;

    public t0_2(Object target, Exception error, int variant) {
        this.variant = variant;
        this.target = target;
        this.error = error;
    }

    @Override // com.applovin.exoplayer2.l.p_2.a_2
    public final void invoke(Object listener) {
        switch (this.variant) {
            case 0:
                a_2.o((b_2.a_2) this.target, this.error, (b_2) listener);
                return;
            default:
                kn.q((x8_2.a_2) this.target, this.error, (x8_2) listener);
                return;
        }
    }
}
