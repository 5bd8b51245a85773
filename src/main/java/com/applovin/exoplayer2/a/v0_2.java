/*
 * Holds one captured object that each interface method casts to a different type.
 * timeUsToTargetTime delegates to it as a com.applovin.exoplayer2.e.p_2, and invoke passes it to
 * a_2.q. onPreferenceClick treats it as a SettingsFragment and starts PremiumUtils.Actions from
 * its context. apply treats it as a Map that is filled from cursor rows.
 */
package com.applovin.exoplayer2.a;

import android.content.Context;
import android.database.Cursor;

import androidx.fragment.app.Fragment;
import androidx.preference.Preference;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import premium.PremiumUtils;

import settings.SettingsFragment;

public final class v0_2 implements com.applovin.exoplayer2.l.p_2.a_2, com.applovin.exoplayer2.e.a_2.d_2, s7.s_2.a_2,
        Preference.OnPreferenceClickListener {
    public final Object target;

    public v0_2(Object target) {
        this.target = target;
    }

    @Override // com.applovin.exoplayer2.e.a_2.d_2
    public final long timeUsToTargetTime(long timeUs) {
        return ((com.applovin.exoplayer2.e.p_2) this.target).a(timeUs);
    }

    @Override // com.applovin.exoplayer2.l.p_2.a_2
    public final void invoke(Object listener) {
        a_2.q((b_2.a_2) this.target, (b_2) listener);
    }

    @Override // androidx.preference.Preference.OnPreferenceClickListener
    public final boolean onPreferenceClick(Preference preference) {
        Fragment fragment = (SettingsFragment) this.target;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(preference, "it");
        premiumhelper.PremiumHelper helper = PremiumUtils.getHelper();
        // requireContext throws IllegalStateException when the fragment is not attached to a
        // context, so a click after detach fails instead of doing nothing.
        Context context = fragment.requireContext();
        helper.getClass();
        PremiumUtils.Actions.start(context);
        return true;
    }

    @Override // s7.s_2.a_2
    public final Object apply(Object rows) {
        // The map is filled in place and the method returns null, so callers read the result from
        // the captured map.
        Map map = (Map) this.target;
        Cursor cursor = (Cursor) rows;
        // Groups rows by the id in column 0, collecting the pairs from columns 1 and 2.
        while (cursor.moveToNext()) {
            long id = cursor.getLong(0);
            // The long id is boxed, so the map's keys are Long. Rows (5,"a","x"), (5,"b","y") and
            // (7,"a","x") give key 5 a set of two pairs and key 7 a set of one. A repeated pair
            // collapses only if s7.s_2.b_2 defines equality.
            Set set = (Set) map.get(id);
            if (set == null) {
                set = new HashSet<>();
                map.put(id, set);
            }
            set.add(new s7.s_2.b_2(cursor.getString(1), cursor.getString(2)));
        }
        return null;
    }
}
