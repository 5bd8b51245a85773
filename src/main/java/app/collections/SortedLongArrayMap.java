/*
 * Immutable map from long keys to values, stored in parallel arrays sorted by key, where only the
 * first size slots count. indexOfKey looks a key up, and put builds a brand-new map with one more
 * entry, leaving this one as it was. A null value marks a dead slot, which put drops while
 * copying.
 */
package app.collections;

public final class SortedLongArrayMap {
    public final long[] keys;
    public final int size;
    public final Object[] values;
    /**
     * The arrays are kept by reference without checks: keys must ascend over the first size slots,
     * and both arrays must hold at least size entries.
     */
    public SortedLongArrayMap(int size, long[] keys, Object[] values) {
        super();
        this.size = size;
        this.keys = keys;
        this.values = values;
    }

    // Binary search over the keys; a miss yields a negative value.
    public final int indexOfKey(long key) {
        int high = this.size - 1;
        int index = -1;
        if (high == -1) {
            return index;
        }

        // With two or more keys a miss returns -(insertionPoint + 1): for keys 10, 20, 30 and key
        // 25, mid 1 moves low to 2, mid 2 moves high to 1, and the result is -(2 + 1) = -3.
        if (high != 0) {
            long[] array = this.keys;
            int low = 0;
            while (low <= high) {
                // The unsigned shift halves the sum as if unsigned, so mid stays non-negative even
                // if high + low overflows int.
                int mid = high + low >>> 1;
                if (array[mid] < key) {
                    low = mid + 1;
                } else if (array[mid] > key) {
                    high = mid - 1;
                } else {
                    return mid;
                }
            }
            return -(low + 1);
        }
        // A single key is compared directly: a match gives 0, otherwise -1 or -2 depending on
        // which side of it the key falls.
        long keyVal = this.keys[0];
        if (keyVal == key) {
            index = 0;
        } else if (keyVal > key) {
            index = -2;
        }
        return index;
    }

    /**
     * Counts live values over the whole values array, not just size, and makes the new map one
     * larger, so dead slots shrink the result.
     */
    public final SortedLongArrayMap put(long key, Object value) {
        Object[] valuesArray = this.values;
        int length = valuesArray.length;
        int index = 0;
        int liveCount = 0;

        // count the live (non-null) entries
        while (index < length) {
            if (!(valuesArray[index] == null)) {
                int next = liveCount + 1;
                index++;
                liveCount = next;
            } else {
                index++;
            }
        }

        int newSize = liveCount + 1;
        long[] newKeys = new long[newSize];
        Object[] newValuesArray = new Object[newSize];
        int sourceIndex = 0;
        if (newSize > 1) {
            sourceIndex = 0;

            int targetIndex = 0;
            // Copies live entries in order until a stored key greater than key appears, writes the
            // new pair there and stops; for keys 10, 30 and put(20), 10 is copied, 30 triggers the
            // insert of 20, and the tail loop adds 30.
            for (; targetIndex < newSize && sourceIndex < this.size; ++sourceIndex) {
                long k = this.keys[sourceIndex];
                Object v = this.values[sourceIndex];
                if (k > key) {
                    newKeys[targetIndex] = key;
                    newValuesArray[targetIndex] = value;
                    ++targetIndex;
                    break;
                }
                if (!(v == null)) {
                    newKeys[targetIndex] = k;
                    newValuesArray[targetIndex] = v;
                    ++targetIndex;
                }
            }

            // The scan passed every stored entry without meeting a larger key, so the new pair
            // goes in the last slot.
            if (sourceIndex == this.size) {
                newKeys[newSize - 1] = key;
                newValuesArray[newSize - 1] = value;
            } else {
                for (int from = sourceIndex; targetIndex < newSize; ++from) {
                    long nextKey = this.keys[from];
                    Object nextValue = this.values[from];

                    if (!(nextValue == null)) {
                        newKeys[targetIndex] = nextKey;
                        newValuesArray[targetIndex] = nextValue;
                        ++targetIndex;
                    }
                }
            }
        } else {
            // No live entries remain, so the result holds only the new pair.
            newKeys[0] = key;
            newValuesArray[0] = value;
        }
        return new SortedLongArrayMap(newSize, newKeys, newValuesArray);
    }

}
