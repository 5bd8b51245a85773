package app.collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.composition.LocalKey;
import app.composition.ValueHolder;
import org.junit.Test;

public class PersistentHashMapTest {
    private static LocalKey keyWithHash(int hash) {
        return new LocalKey(null) {
            @Override public int hashCode() { return hash; }
        };
    }

    @Test
    public void putGetReplaceAndRemoveByBuilder() {
        LocalKey key = new LocalKey("default");
        ValueHolder first = new ValueHolder("a");
        PersistentHashMap one = PersistentHashMap.EMPTY.putValue(key, first);
        assertEquals(1, one.size());
        assertSame(first, one.get(key));
        assertEquals(0, PersistentHashMap.EMPTY.size());
        assertSame(one, one.putValue(key, first));
        PersistentHashMap replaced = one.putValue(key, new ValueHolder("b"));
        assertEquals(1, replaced.size());
        assertEquals("b", replaced.read(key));
        assertEquals("a", one.read(key));

        PersistentHashMap.PersistentHashMapBuilder builder = replaced.builder();
        assertEquals("b", ((ValueHolder) builder.remove(key)).value);
        PersistentHashMap removed = builder.build();
        assertEquals(0, removed.size());
        assertFalse(removed.containsKey(key));
        assertEquals("default", removed.read(key));
        assertTrue(replaced.containsKey(key));
    }

    @Test
    public void keysWithSharedHashBitsStayApart() {
        // 1 and 33 share their low 5 bits; the two 7s share the whole hash.
        LocalKey[] keys = {keyWithHash(1), keyWithHash(33), keyWithHash(7), keyWithHash(7), keyWithHash(1 << 30)};
        PersistentHashMap map = PersistentHashMap.EMPTY;
        for (int i = 0; i < keys.length; i++) {
            map = map.putValue(keys[i], new ValueHolder(i));
        }
        assertEquals(keys.length, map.size());
        assertEquals(keys.length, map.entrySet().size());
        for (int i = 0; i < keys.length; i++) {
            assertEquals(i, map.read(keys[i]));
        }
        PersistentHashMap.PersistentHashMapBuilder builder = map.builder();
        builder.remove(keys[2]);
        builder.remove(keys[1]);
        PersistentHashMap left = builder.build();
        assertEquals(3, left.size());
        assertEquals(3, left.read(keys[3]));
        assertEquals(0, left.read(keys[0]));
        assertNull(left.read(keys[1]));
    }

    @Test
    public void buildWithoutEditsReturnsTheSameInstance() {
        PersistentHashMap map = PersistentHashMap.EMPTY.putValue(new LocalKey(null), new ValueHolder(1));
        PersistentHashMap.PersistentHashMapBuilder builder = map.builder();
        assertSame(map, builder.build());
        assertNull(builder.remove(new LocalKey(null)));
        assertSame(map, builder.build());
        builder.remove(map.keySet().iterator().next());
        PersistentHashMap built = builder.build();
        assertNotSame(map, built);
        assertSame(built, builder.build());
    }

    @Test
    public void otherKeyAndValueTypesAreReportedAbsent() {
        PersistentHashMap map = PersistentHashMap.EMPTY.putValue(new LocalKey(null), new ValueHolder("x"));
        assertNull(map.get("x"));
        assertFalse(map.containsKey("x"));
        assertFalse(map.containsValue("x"));
        assertEquals(5, map.getOrDefault("x", 5));
        assertNull(map.builder().remove("x"));
    }
}
