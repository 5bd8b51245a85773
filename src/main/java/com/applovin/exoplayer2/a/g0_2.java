/*
 * Wraps one captured object. On invoke it is passed with the listener to a_2.c0. On a preference
 * click it is used as the SettingsFragment whose configured link is launched.
 */
package com.applovin.exoplayer2.a;

import androidx.preference.Preference;

import kotlin.jvm.internal.Intrinsics;

import settings.SettingsConfig;
import settings.SettingsFragment;

public final class g0_2 implements com.applovin.exoplayer2.l.p_2.a_2, w3.d_2, Preference.OnPreferenceClickListener {
    public final Object target;

    public g0_2(Object target) {
        this.target = target;
    }

    @Override // com.applovin.exoplayer2.l.p_2.a_2
    public final void invoke(Object listener) {
        a_2.c0((b_2.a_2) this.target, (b_2) listener);
    }

    @Override // androidx.preference.Preference.OnPreferenceClickListener
    public final boolean onPreferenceClick(Preference preference) {
        SettingsFragment fragment = (SettingsFragment) this.target;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(preference, "it");
        SettingsConfig config = fragment.config;
        // If the fragment has no config yet, or the config has no link, nothing is launched, but
        // the click still counts as handled.
        if (config != null) {
            String link = config.link;
            if (link != null) {
                fragment.linkHandler.launch(link);
            }
        }
        return true;
    }
}
