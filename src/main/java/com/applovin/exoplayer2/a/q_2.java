/*
 * Forwards its single captured object, cast to b_2.a_2, together with the listener to a_2.I each
 * time invoke is called.
 */
package com.applovin.exoplayer2.a;

import wg.m_2;

public final class q_2 implements com.applovin.exoplayer2.l.p_2.a_2, m_2.a_2 {
    public final Object target;

    public q_2(Object target) {
        this.target = target;
    }

    @Override // com.applovin.exoplayer2.l.p_2.a_2
    public final void invoke(Object listener) {
        a_2.I((b_2.a_2) this.target, (b_2) listener);
    }
}
