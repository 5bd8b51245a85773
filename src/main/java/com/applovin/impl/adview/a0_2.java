/*
 * Concatenates the three strings in order, with no separator.
 */
package com.applovin.impl.adview;

public final class a0_2 {
    /** Joins three strings. */
    public static String b(String a, String b, String c) {
        return a + b + c;
    }
}
