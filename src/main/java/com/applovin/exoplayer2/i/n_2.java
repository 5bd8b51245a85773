/*
 * Checks single values and lists against a rule chosen by an integer kind code, and also acts as a
 * Bundleable creator. The check method casts its input to Long, Double or String depending on the
 * kind, then tests a range. The isValid method accepts a list only when it is non-empty, for every
 * kind. The fromBundle method hands its Bundle straight to a_2.b.
 */
package com.applovin.exoplayer2.i;

import android.os.Bundle;

import java.util.List;

/**
 * One instance per kind code; check and isValid pick their rule from the kind, while fromBundle
 * ignores it.
 */
public final class n_2 implements com.applovin.exoplayer2.Bundleable.Creator, validation.ValueValidator, validation.ListValidator {
    /**
     * Fixed at construction; both switches branch on it, and any code not listed in a switch falls
     * to that switch's default branch.
     */
    public final int kind;

    public n_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean check(Object input) {
        // The input must already be of the type its branch casts to; a null input, or one of
        // another type, throws when it is cast or unboxed.
        switch (this.kind) {
            case 3:
                long longValue = ((Long) input).longValue();
                if (longValue < 0) {
                    return false;
                }
                return true;
            case 7:
                long longValue2 = ((Long) input).longValue();
                if (longValue2 < 0) {
                    return false;
                }
                return true;
            case 9:
                // The negated comparisons also reject NaN, since any comparison with NaN is false;
                // for example 0.0 and 1.0 pass, while 1.01 and -0.1 fail.
                double doubleValue = ((Double) input).doubleValue();
                if (!(doubleValue >= 0.0d) || !(doubleValue <= 1.0d)) {
                    return false;
                }
                return true;
            case 10:
                long longValue3 = ((Long) input).longValue();
                if (longValue3 < 0) {
                    return false;
                }
                return true;
            case 11:
                // Rejects only the empty string; a string holding just whitespace still has length
                // at least one and passes.
                if (((String) input).length() < 1) {
                    return false;
                }
                return true;
            case 14:
                long longValue4 = ((Long) input).longValue();
                if (longValue4 < 0) {
                    return false;
                }
                return true;
            case 19:
                double doubleValue2 = ((Double) input).doubleValue();
                // Strictly positive, so 0.0 fails, and NaN fails through the negated comparison.
                if (!(doubleValue2 > 0.0d)) {
                    return false;
                }
                return true;
            case 21:
                long longValue5 = ((Long) input).longValue();
                if (longValue5 < 0) {
                    return false;
                }
                return true;
            case 23:
                double doubleValue3 = ((Double) input).doubleValue();
                if (!(doubleValue3 > 0.0d)) {
                    return false;
                }
                return true;
            case 24:
                double doubleValue4 = ((Double) input).doubleValue();
                if (!(doubleValue4 >= 0.0d) || !(doubleValue4 <= 1.0d)) {
                    return false;
                }
                return true;
            case 26:
                long longValue6 = ((Long) input).longValue();
                if (longValue6 < 0) {
                    return false;
                }
                return true;
            default:
                // Unlisted kinds such as 0 use the non-negative long rule, accepting 0 and
                // rejecting -1.
                long longValue7 = ((Long) input).longValue();
                if (longValue7 < 0) {
                    return false;
                }
                return true;
        }
    }

    @Override
    public final com.applovin.exoplayer2.Bundleable fromBundle(Bundle bundle) {
        // The result comes entirely from a_2.b.
        return a_2.b(bundle);
    }

    @Override
    public final boolean isValid(List list) {
        // Starts false so case 2 yields true only once the size test succeeds.
        boolean valid = false;
        switch (this.kind) {
            case 2:
                if (list.size() >= 1) {
                    valid = true;
                }
                return valid;
            case 4:
                return list.size() >= 1;
            case 5:
                return list.size() >= 1;
            case 6:
                return list.size() >= 1;
            case 8:
                return list.size() >= 1;
            case 12:
                return list.size() >= 1;
            case 13:
                return list.size() >= 1;
            case 15:
                return list.size() >= 1;
            case 16:
                return list.size() >= 1;
            case 17:
                return list.size() >= 1;
            case 18:
                return list.size() >= 1;
            case 27:
                return list.size() >= 1;
            default:
                // An empty list therefore returns false whatever the kind, and a null list throws
                // on size().
                return list.size() >= 1;
        }
    }
}
