/*
 * Captures a target and an int value and forwards both with the listener on invoke. Variant 0
 * calls a_2.w and any other value calls kn.p.
 */
package com.applovin.exoplayer2.a;

import com.yandex.mobile.ads.impl.kn;
import com.yandex.mobile.ads.impl.r80;
import com.yandex.mobile.ads.impl.x8_2;

public final class u0_2 implements com.applovin.exoplayer2.l.p_2.a_2, r80.a_2 {
    public final int variant;
    public final Object target;
    public final int value;

    /**
     * The parameter order differs from the field order: the value comes first, then the variant,
     * then the target.
     */
    public u0_2(int value, int variant, Object target) {
        this.variant = variant;
        this.target = target;
        this.value = value;
    }

    @Override // com.applovin.exoplayer2.l.p_2.a_2
    public final void invoke(Object listener) {
        switch (this.variant) {
            case 0:
                a_2.w((b_2.a_2) this.target, this.value, (b_2) listener);
                return;
            default:
                kn.p((x8_2.a_2) this.target, this.value, (x8_2) listener);
                return;
        }
    }
}
