/*
 * Holds two captured objects and a variant number, and serves either as a listener-event callback
 * or as a preference click handler. As an event callback, invoke passes the captured pair and the
 * listener to a_2.V or a_2.h0. As a click handler, it builds a SettingsConfig from the captured
 * OpenSettingsPreference's values and starts PHSettingsActivity from the captured Context.
 */
package com.applovin.exoplayer2.a;

import android.content.Context;
import android.content.Intent;

import androidx.preference.Preference;

import com.applovin.exoplayer2.ac_2;
import com.applovin.exoplayer2.h.m_2;
import com.zipoapps.premiumhelper.ui.preferences.common.OpenSettingsPreference;
import com.zipoapps.premiumhelper.ui.settings.PHSettingsActivity;

import kotlin.jvm.internal.Intrinsics;

import settings.SettingsConfig;

public final class f_2 implements com.applovin.exoplayer2.l.p_2.a_2, Preference.OnPreferenceClickListener {
    /**
     * Chooses the handler in invoke: 0 calls a_2.V, and any other value calls a_2.h0.
     * onPreferenceClick ignores it.
     */
    public final int variant;
    public final Object first;
    public final Object second;

    public f_2(Object first, int variant, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override // com.applovin.exoplayer2.l.p_2.a_2
    public final void invoke(Object listener) {
        switch (this.variant) {
            case 0:
                a_2.V((b_2.a_2) this.first, (ac_2) this.second, (b_2) listener);
                return;
            default:
                a_2.h0((b_2.a_2) this.first, (m_2) this.second, (b_2) listener);
                return;
        }
    }

    @Override // androidx.preference.Preference.OnPreferenceClickListener
    public final boolean onPreferenceClick(Preference preference) {
        // The same two fields are cast to other types here, so a click listener must have been
        // built with the preference first and the Context second, or these casts throw
        // ClassCastException.
        OpenSettingsPreference settingsPreference = (OpenSettingsPreference) this.first;
        Context context = (Context) this.second;
        Intrinsics.checkNotNullParameter(settingsPreference, "this$0");
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(preference, "it");
        SettingsConfig.Builder builder = new SettingsConfig.Builder(settingsPreference.primaryValue, settingsPreference.secondaryValue);
        String custom = settingsPreference.customValue;
        // A null customValue leaves the builder with whatever its constructor set.
        if (custom != null) {
            builder.customValue = custom;
        }
        // Only the primary, secondary, extra and custom values come from the builder. Every other
        // constructor slot is null, and extraValue is never assigned in this method.
        SettingsConfig config = new SettingsConfig(builder.primaryValue, builder.secondaryValue, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, builder.extraValue, builder.customValue);
        Intent intent = new Intent(context, PHSettingsActivity.class);
        intent.putExtras(config.toBundle());
        context.startActivity(intent);
        // Returning true reports the click as handled.
        return true;
    }
}
