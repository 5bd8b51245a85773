/*
 * Keeps distinct references in a growable array and compares them with == rather than equals, so
 * two equal but separate objects both stay in the set.
 */
package collection;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Iterator;

/**
 * A set that compares its elements by identity, kept in the first size slots of values.
 */
public final class IdentityArraySet<T> extends AbstractSet<T> {
    private int count;
    public Object[] values = new Object[16];

    @Override
    public boolean add(T value) {
        if (contains(value)) {
            return false;
        }
        // When every slot is full the array doubles; for example, the 17th add grows it from 16 to
        // 32 slots.
        if (count == values.length) {
            values = Arrays.copyOf(values, count * 2);
        }
        values[count++] = value;
        return true;
    }

    @Override
    public boolean contains(Object value) {
        // A linear scan of the filled slots, so contains and add take time in proportion to the
        // size.
        for (int i = 0; i < count; i++) {
            if (values[i] == value) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int size() {
        return count;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Iterator<T> iterator() {
        // Walks only the filled slots, in insertion order.
        return (Iterator<T>) Arrays.asList(values).subList(0, count).iterator();
    }
}
