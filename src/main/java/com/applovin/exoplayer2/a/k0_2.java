/*
 * Captures three objects, an IOException and a flag, and on invoke forwards them with the listener
 * to one of two handlers. Variant 0 calls a_2.B and any other value calls kn.W. Each branch casts
 * the objects and the listener to different types, so the captured objects must match the types
 * that the variant's branch expects.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.h.j_2;
import com.applovin.exoplayer2.h.m_2;
import com.yandex.mobile.ads.impl.dc0;
import com.yandex.mobile.ads.impl.kn;
import com.yandex.mobile.ads.impl.r80;
import com.yandex.mobile.ads.impl.v80;
import com.yandex.mobile.ads.impl.x8_2;

import java.io.IOException;

public final class k0_2 implements com.applovin.exoplayer2.l.p_2.a_2, r80.a_2 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * The error and the flag go through unchanged in both branches, in the same argument
     * positions.
     */
    public final IOException error;
    public final boolean flag;

    public k0_2(Object first, Object second, Object third, IOException error, boolean flag, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.error = error;
        this.flag = flag;
    }

    @Override // com.applovin.exoplayer2.l.p_2.a_2
    public final void invoke(Object listener) {
        switch (this.variant) {
            case 0:
                a_2.B((b_2.a_2) this.first, (j_2) this.second, (m_2) this.third, this.error, this.flag, (b_2) listener);
                return;
            default:
                kn.W((x8_2.a_2) this.first, (v80) this.second, (dc0) this.third, this.error, this.flag, (x8_2) listener);
                return;
        }
    }
}
