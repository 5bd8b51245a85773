/*
 * Gathers several unrelated callbacks in one class. Extractor creation goes to b0_2, JSON reading
 * goes to bc.a_2.b, and listener-event dispatch goes to a_2.i0. An installer-name lookup goes
 * through the PackageManager, and two validators complete the set. check tests one value against a
 * rule chosen by variant: a fraction from 0 to 1, a non-empty string, a non-negative long, or a
 * long from 0 to 360. isValid only requires a non-empty list.
 */
package com.applovin.exoplayer2.a;

import android.content.Context;
import android.net.Uri;
import android.util.JsonReader;

import com.applovin.exoplayer2.e.b0_2;
import com.google.firebase.FirebaseCommonRegistrar;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import se.p0_2;

/**
 * The only state is variant, which selects the rule used by check and isValid. The other methods
 * ignore it.
 */
public final class r_2 implements com.applovin.exoplayer2.l.p_2.b_2, com.applovin.exoplayer2.e.l_2, zc.f_2.a_2,
        bc.a_2.a_3, p0_2, validation.ValueValidator, validation.ListValidator {
    /**
     * In check, variants 8, 9 and 21, and every variant not listed there, use the 0-to-1 Double
     * rule. Variants 10, 14, 15 and 18 use the non-empty String rule. Variants 12, 16, 17, 20, 22
     * and 25 use the non-negative Long rule, and 27 uses the 0-to-360 rule.
     */
    public final int variant;

    public r_2(int variant) {
        this.variant = variant;
    }

    @Override // com.applovin.exoplayer2.e.l_2
    public final com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
        // Passes this instance itself to b0_2.a together with the uri and map.
        return b0_2.a(this, uri, map);
    }

    @Override
    public final Object a(JsonReader jsonReader) {
        return bc.a_2.b(jsonReader);
    }

    @Override // com.applovin.exoplayer2.l.p_2.b_2
    public final void invoke(Object listener, com.applovin.exoplayer2.l.m_2 flags) {
        a_2.i0((b_2) listener, flags);
    }

    @Override // com.applovin.exoplayer2.e.l_2
    public final com.applovin.exoplayer2.e.h_2[] createExtractors() {
        return b0_2.b();
    }

    @Override // zc.f_2.a_2
    public final String b(Context context) {
        // When the platform has no installer on record for this package, the result is null, and
        // the method returns an empty string without calling FirebaseCommonRegistrar.a.
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        if (installerPackageName != null) {
            return FirebaseCommonRegistrar.a(installerPackageName);
        }
        return "";
    }

    @Override
    public final boolean check(Object input) {
        // result never changes from true. Each branch returns false when its rule fails and true
        // otherwise. For example, variant 8 gives true for 0.5 and false for 1.5.
        boolean result = true;
        switch (this.variant) {
            case 8:
                {
                    // A null input fails on unboxing, and a non-Double fails the cast, so an
                    // Integer 1 throws instead of returning false. A NaN fails both comparisons
                    // and returns false.
                    double doubleValue = (Double) input;
                    return !(doubleValue >= 0.0) || !(doubleValue <= 1.0) ? false : result;
                }
            case 9:
                {
                    double doubleValue = (Double) input;
                    return !(doubleValue >= 0.0) || !(doubleValue <= 1.0) ? false : result;
                }
            case 10:
                {
                    String value = (String) input;
                    Intrinsics.checkNotNullParameter(value, "it");
                    // Only length is tested, so a single space passes while a zero-length string
                    // fails.
                    return value.length() < 1 ? false : result;
                }
            case 12:
                {
                    long longValue = (Long) input;
                    // There is no upper bound: 0 passes and -1 fails.
                    return longValue < 0L ? false : result;
                }
            case 14:
                {
                    String value = (String) input;
                    Intrinsics.checkNotNullParameter(value, "it");
                    return value.length() < 1 ? false : result;
                }
            case 15:
                {
                    String value = (String) input;
                    Intrinsics.checkNotNullParameter(value, "it");
                    return value.length() < 1 ? false : result;
                }
            case 16:
                {
                    long longValue = (Long) input;
                    return longValue < 0L ? false : result;
                }
            case 17:
                {
                    long longValue = (Long) input;
                    return longValue < 0L ? false : result;
                }
            case 18:
                {
                    String value = (String) input;
                    Intrinsics.checkNotNullParameter(value, "it");
                    return value.length() < 1 ? false : result;
                }
            case 20:
                {
                    long longValue = (Long) input;
                    return longValue < 0L ? false : result;
                }
            case 21:
                {
                    double doubleValue = (Double) input;
                    return !(doubleValue >= 0.0) || !(doubleValue <= 1.0) ? false : result;
                }
            case 22:
                {
                    long longValue = (Long) input;
                    return longValue < 0L ? false : result;
                }
            case 25:
                {
                    long longValue = (Long) input;
                    return longValue < 0L ? false : result;
                }
            case 27:
                {
                    long longValue = (Long) input;
                    // Both bounds are inclusive, so 0 and 360 pass, while -1 and 361 fail.
                    return longValue < 0L || longValue > 360L ? false : result;
                }
            default:
                {
                    // Also reached by variants 6, 11, 23, 24 and 26, which isValid handles, so
                    // calling check with those variants casts the input to Double.
                    double doubleValue = (Double) input;
                    return !(doubleValue >= 0.0) || !(doubleValue <= 1.0) ? false : result;
                }
        }
    }

    @Override
    public final boolean isValid(List list) {
        // Every variant applies the same rule: an empty list is invalid and one element is enough.
        boolean result = false;
        switch (this.variant) {
            case 6:
                {
                    // A null list throws here, before the size is checked.
                    Intrinsics.checkNotNullParameter(list, "it");
                    return list.size() >= 1 ? true : result;
                }
            case 11:
                {
                    Intrinsics.checkNotNullParameter(list, "it");
                    return list.size() >= 1 ? true : result;
                }
            case 23:
                {
                    Intrinsics.checkNotNullParameter(list, "it");
                    return list.size() >= 1 ? true : result;
                }
            case 24:
                {
                    Intrinsics.checkNotNullParameter(list, "it");
                    return list.size() >= 1 ? true : result;
                }
            case 26:
                {
                    Intrinsics.checkNotNullParameter(list, "it");
                    return list.size() >= 1 ? true : result;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(list, "it");
                    return list.size() >= 1 ? true : result;
                }
        }
    }
}
