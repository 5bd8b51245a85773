/*
 * Checks that AdRequestHelper.trim cuts repeated runs of stack frames. A cycle repeated more than
 * ten times keeps ten copies, and a trace with no repeats comes back as the same array object.
 */
package app.signals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class AdRequestHelperTest {
    private static final StackTraceElement A = new StackTraceElement("C", "a", "C.java", 1);
    private static final StackTraceElement B = new StackTraceElement("C", "b", "C.java", 2);
    private static final StackTraceElement C = new StackTraceElement("C", "c", "C.java", 3);

    /**
     * Lays out times copies of cycle in order. For example, repeat(2, A, B) gives A, B, A, B.
     */
    private static StackTraceElement[] repeat(int times, StackTraceElement... cycle) {
        StackTraceElement[] frames = new StackTraceElement[times * cycle.length];
        for (int i = 0; i < frames.length; i++) {
            frames[i] = cycle[i % cycle.length];
        }
        return frames;
    }

    @Test
    public void repeatedCyclesAreKeptTenTimes() {
        AdRequestHelper helper = new AdRequestHelper();
        // 12 cycles of A, B become 10 cycles: 20 frames ending in A, B. A one-frame cycle of 15
        // likewise keeps 10.
        StackTraceElement[] trimmed = helper.trim(repeat(12, A, B));
        assertEquals(20, trimmed.length);
        assertSame(A, trimmed[18]);
        assertSame(B, trimmed[19]);
        assertEquals(10, helper.trim(repeat(15, A)).length);
    }

    @Test
    public void unrepeatedTraceComesBackAsTheSameArray() {
        StackTraceElement[] frames = {A, B, C};
        assertSame(frames, new AdRequestHelper().trim(frames));
    }
}
