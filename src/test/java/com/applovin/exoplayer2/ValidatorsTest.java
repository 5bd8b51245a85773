/*
 * Checks n_2 and r_2 validators, built with different int arguments, at their boundaries: a closed
 * 0 to 1 range, strictly positive doubles, non-empty strings, non-negative longs, a 0 to 360 long
 * range, and lists needing at least one element. Each test runs the same rule over every argument
 * value that shares it.
 */
package com.applovin.exoplayer2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.applovin.exoplayer2.a.r_2;
import com.applovin.exoplayer2.i.n_2;

import java.util.Collections;

import org.junit.Test;

public class ValidatorsTest {
    @Test
    public void unitRangeIsClosedAndRejectsNaN() {
        // Both ends, 0 and 1, pass, values just outside fail, and NaN fails too.
        for (validation.ValueValidator v : new validation.ValueValidator[] {new n_2(9), new n_2(24), new r_2(8), new r_2(99)}) {
            assertTrue(v.check(0.0));
            assertTrue(v.check(1.0));
            assertFalse(v.check(-0.01));
            assertFalse(v.check(1.01));
            assertFalse(v.check(Double.NaN));
        }
    }

    @Test
    public void positiveDoubleRejectsZeroAndNaN() {
        assertTrue(new n_2(19).check(Double.MIN_VALUE));
        assertFalse(new n_2(23).check(0.0));
        // -0.0 is rejected like 0.0, while Double.MIN_VALUE, the smallest positive double, passes.
        assertFalse(new n_2(19).check(-0.0));
        assertFalse(new n_2(19).check(Double.NaN));
    }

    @Test
    public void stringMustNotBeEmpty() {
        // A single space counts as non-empty; only the empty string fails.
        assertTrue(new n_2(11).check(" "));
        assertFalse(new n_2(11).check(""));
        assertTrue(new r_2(15).check("a"));
        assertFalse(new r_2(10).check(""));
    }

    @Test
    public void longMustNotBeNegative() {
        assertTrue(new n_2(3).check(0L));
        assertFalse(new n_2(3).check(-1L));
        assertFalse(new n_2(42).check(-1L));
        assertTrue(new r_2(12).check(0L));
        assertFalse(new r_2(25).check(-1L));
    }

    @Test
    public void angleStaysWithinZeroTo360() {
        r_2 angle = new r_2(27);
        assertTrue(angle.check(0L));
        // 360 itself passes, so the upper bound is inclusive.
        assertTrue(angle.check(360L));
        assertFalse(angle.check(361L));
        assertFalse(angle.check(-1L));
    }

    @Test
    public void listNeedsOneElement() {
        assertFalse(new n_2(2).isValid(Collections.emptyList()));
        // A list holding only null still counts as having one element.
        assertTrue(new n_2(30).isValid(Collections.singletonList(null)));
        assertFalse(new r_2(6).isValid(Collections.emptyList()));
        assertTrue(new r_2(0).isValid(Collections.singletonList("x")));
    }
}
