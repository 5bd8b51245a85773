/*
 * Holds two captured objects. On invoke they are arguments to a_2.E. In b they are the
 * ConsentStatus and ConsentManager to update when a consent response carrying an error message
 * arrives.
 */
package com.applovin.exoplayer2.a;

import ads.ConsentManager;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

public final class t_2 implements com.applovin.exoplayer2.l.p_2.a_2, lb.f_2 {
    public final Object first;
    public final Object second;

    public t_2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override // com.applovin.exoplayer2.l.p_2.a_2
    public final void invoke(Object listener) {
        a_2.E((b_2.a_2) this.first, (String) this.second, (b_2) listener);
    }

    @Override // lb.f_2
    public final void b(lb.e_2 response) {
        ConsentManager.ConsentStatus consentStatus = (ConsentManager.ConsentStatus) this.first;
        ConsentManager consentManager = (ConsentManager) this.second;
        Intrinsics.checkNotNullParameter(consentStatus, "$consentStatus");
        Intrinsics.checkNotNullParameter(consentManager, "this$0");
        // The response's b string is both logged and used as the error's message.
        String message = response.b;
        Log.e("v", message);
        consentStatus.error = new ConsentManager.ConsentError(message, response);
        // The error is attached before applyStatus, so the applied status carries it.
        // finishRequest then runs, and loading is cleared only after both.
        consentManager.applyStatus(consentStatus);
        consentManager.finishRequest();
        consentManager.loading = false;
    }
}
