/*
 * Holds one captured object that each interface method casts to its own type. invoke passes it to
 * a_2.m, and a() treats it as a vb.c_2 and stores the deferred component into its field b.
 * onPreferenceClick treats it as a Context and opens the configured privacy URL, and get treats it
 * as an xe.b_2 and looks up a variable by name. Calling any method other than the one matching the
 * captured type ends in a ClassCastException.
 */
package com.applovin.exoplayer2.a;

import ag.j_2;

import android.app.Activity;
import android.content.Context;

import androidx.preference.Preference;

import billing.LinkLauncher;

import config.ConfigKeys;

import kotlin.jvm.internal.Intrinsics;

import premiumhelper.PremiumHelper;
import premium.PremiumUtils;

public final class n0_2 implements com.applovin.exoplayer2.l.p_2.a_2, qc.a_2.a_3, j_2,
        Preference.OnPreferenceClickListener {
    public final Object target;

    public n0_2(Object target) {
        this.target = target;
    }

    @Override // com.applovin.exoplayer2.l.p_2.a_2
    public final void invoke(Object listener) {
        a_2.m((b_2.a_2) this.target, (b_2) listener);
    }

    @Override // qc.a_2.a_3
    public final void a(qc.b_2 deferred) {
        vb.c_2 proxy = (vb.c_2) this.target;
        // Throws on a null target before anything is logged or stored.
        proxy.getClass();
        a0.u0_2.i.g("Crashlytics native component now available.", null);
        vb.a_2 component = (vb.a_2) deferred.get();
        proxy.b.set(component);
    }

    @Override // androidx.preference.Preference.OnPreferenceClickListener
    public final boolean onPreferenceClick(Preference preference) {
        Context context = (Context) this.target;
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(preference, "it");
        PremiumUtils.getHelper().getClass();
        Activity activity;
        // Only an Activity context opens the link; any other Context leaves the click doing
        // nothing while still returning true.
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else {
            activity = null;
        }
        if (activity != null) {
            PremiumHelper.Companion.getClass();
            // The URL is read from the shared config instance under ConfigKeys.PRIVACY_URL on every
            // click.
            LinkLauncher.open(activity, PremiumHelper.Companion.getInstance().configuration.get(ConfigKeys.PRIVACY_URL));
        }
        return true;
    }

    @Override // ag.j_2
    public final Object get(String variableName) {
        xe.b_2 variablesHolder = (xe.b_2) this.target;
        Intrinsics.checkNotNullParameter(variablesHolder, "this$0");
        Intrinsics.checkNotNullParameter(variableName, "variableName");
        zf.d_2 variable = variablesHolder.b.b(variableName);
        // An unknown name yields null instead of throwing; a variable that is found yields its b()
        // value.
        if (variable == null) {
            return null;
        }
        return variable.b();
    }
}
