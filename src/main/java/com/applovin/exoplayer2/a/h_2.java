/*
 * Holds two captured objects. On invoke they are arguments to a_2.d0. On a preference click they
 * are the Context and the PremiumSupportPreference used to send a support email through
 * SupportMailer.
 */
package com.applovin.exoplayer2.a;

import android.app.Activity;
import android.content.Context;

import androidx.preference.Preference;

import billing.SupportMailer;

import com.zipoapps.premiumhelper.ui.preferences.common.PremiumSupportPreference;

import kotlin.jvm.internal.Intrinsics;

import premium.PremiumUtils;

public final class h_2 implements com.applovin.exoplayer2.l.p_2.a_2, Preference.OnPreferenceClickListener {
    public final Object first;
    public final Object second;

    public h_2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override // com.applovin.exoplayer2.l.p_2.a_2
    public final void invoke(Object listener) {
        a_2.d0((b_2.a_2) this.first, (com.applovin.exoplayer2.g.a_2) this.second, (b_2) listener);
    }

    @Override // androidx.preference.Preference.OnPreferenceClickListener
    public final boolean onPreferenceClick(Preference preference) {
        Context context = (Context) this.first;
        PremiumSupportPreference supportPreference = (PremiumSupportPreference) this.second;
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(supportPreference, "this$0");
        Intrinsics.checkNotNullParameter(preference, "it");
        premiumhelper.PremiumHelper helper = PremiumUtils.getHelper();
        String email = supportPreference.email;
        String alternateEmail = supportPreference.alternateEmail;
        // Calling getClass on the helper throws if PremiumUtils.getHelper returned null.
        helper.getClass();
        // A null email throws here, before the Activity check, while alternateEmail is passed on
        // even when null.
        Intrinsics.checkNotNullParameter(email, "email");
        Activity activity;
        // SupportMailer needs an Activity. Any other Context, such as an application context,
        // makes the click send nothing, though it still returns true.
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else {
            activity = null;
        }
        if (activity != null) {
            SupportMailer.send(activity, email, alternateEmail);
        }
        return true;
    }
}
