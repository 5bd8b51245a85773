package app.collections;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SortedLongArrayMapTest {
    private final SortedLongArrayMap map =
            new SortedLongArrayMap(3, new long[] {2, 5, 9}, new Object[] {"a", "b", "c"});

    @Test
    public void putKeepsKeysAscendingAndLeavesTheOriginal() {
        SortedLongArrayMap added = map.put(6, "x");
        assertArrayEquals(new long[] {2, 5, 6, 9}, added.keys);
        assertArrayEquals(new Object[] {"a", "b", "x", "c"}, added.values);
        assertArrayEquals(new long[] {2, 5, 9}, map.keys);
        assertArrayEquals(new long[] {2, 5, 9, 12}, map.put(12, "y").keys);
    }

    @Test
    public void putDropsDeadEntries() {
        SortedLongArrayMap dead = new SortedLongArrayMap(3, new long[] {2, 5, 9}, new Object[] {"a", null, "c"});
        SortedLongArrayMap added = dead.put(7, "x");
        assertEquals(3, added.size);
        assertArrayEquals(new long[] {2, 7, 9}, added.keys);
        assertArrayEquals(new Object[] {"a", "x", "c"}, added.values);
    }

    @Test
    public void indexOfKeyFindsAKeyAndEncodesAMiss() {
        assertEquals(1, map.indexOfKey(5));
        assertEquals(-3, map.indexOfKey(6));
        assertEquals(-1, map.indexOfKey(1));
        assertEquals(-4, map.indexOfKey(10));
        assertEquals(-1, new SortedLongArrayMap(0, new long[0], new Object[0]).indexOfKey(4));
        SortedLongArrayMap extremes = new SortedLongArrayMap(5,
                new long[] {Long.MIN_VALUE, -5, 0, 7, Long.MAX_VALUE}, new Object[] {"a", "b", "c", "d", "e"});
        assertEquals(0, extremes.indexOfKey(Long.MIN_VALUE));
        assertEquals(4, extremes.indexOfKey(Long.MAX_VALUE));
    }
}
