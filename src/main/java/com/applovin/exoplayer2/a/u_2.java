/*
 * Holds two captured objects used in two ways. invoke forwards them with the listener to a_2.k for
 * variant 0, or to kn.H for any other value. a(...) ignores the variant: it treats them as a
 * po.c_2 and a String, passes them with the index, group and flags to po.h, and returns its list.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.am;
import com.yandex.mobile.ads.impl.h71;
import com.yandex.mobile.ads.impl.kn;
import com.yandex.mobile.ads.impl.po;
import com.yandex.mobile.ads.impl.r80;
import com.yandex.mobile.ads.impl.wq0;
import com.yandex.mobile.ads.impl.x8_2;

import java.util.List;

public final class u_2 implements com.applovin.exoplayer2.l.p_2.a_2, r80.a_2, po.g_2.a_2 {
    public final int variant;
    public final Object first;
    public final Object second;

    public u_2(Object first, int variant, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override // com.yandex.mobile.ads.impl.po.g_2.a_2
    public final List a(int index, h71 group, int[] flags) {
        return po.h((po.c_2) this.first, (String) this.second, index, group, flags);
    }

    @Override // com.applovin.exoplayer2.l.p_2.a_2
    public final void invoke(Object listener) {
        switch (this.variant) {
            case 0:
                a_2.k((b_2.a_2) this.first, (am) this.second, (b_2) listener);
                return;
            default:
                kn.H((x8_2.a_2) this.first, (wq0) this.second, (x8_2) listener);
                return;
        }
    }
}
