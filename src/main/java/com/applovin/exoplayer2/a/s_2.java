/*
 * Captures a b_2.a_2 target and a j_2/m_2 pair and forwards them with the listener on invoke.
 * Variant 0 calls a_2.r and any other value calls a_2.L. The fields are typed, so wrong types are
 * rejected where the constructor is called, and only the listener cast can fail at run time.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.h.j_2;
import com.applovin.exoplayer2.h.m_2;

public final class s_2 implements com.applovin.exoplayer2.l.p_2.a_2 {
    public final int variant;
    public final b_2.a_2 target;
    public final j_2 first;
    public final m_2 second;

    public s_2(b_2.a_2 target, j_2 first, m_2 second, int variant) {
        this.variant = variant;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override // com.applovin.exoplayer2.l.p_2.a_2
    public final void invoke(Object listener) {
        switch (this.variant) {
            case 0:
                a_2.r(this.target, this.first, this.second, (b_2) listener);
                return;
            default:
                a_2.L(this.target, this.first, this.second, (b_2) listener);
                return;
        }
    }
}
