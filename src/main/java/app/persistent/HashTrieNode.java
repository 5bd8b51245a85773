package app.persistent;

import java.util.AbstractMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Immutable hash trie node: each level takes 5 bits of the hash, from the low bits up. A slot holds
 * nothing, a child node, or a chain of entries whose hashes are equal. Changes copy the path.
 */
public final class HashTrieNode {
    public static final HashTrieNode EMPTY = new HashTrieNode(new Object[32]);

    private final Object[] slots;

    private HashTrieNode(Object[] slots) {
        this.slots = slots;
    }

    /** Returns the new node and the size change, or null when key already maps to value. */
    public Result put(int hash, Object key, Object value, int shift) {
        int index = (hash >>> shift) & 31;
        Object slot = slots[index];
        if (slot instanceof HashTrieNode) {
            Result result = ((HashTrieNode) slot).put(hash, key, value, shift + 5);
            return result == null ? null : new Result(with(index, result.node), result.sizeDelta);
        }
        Entry chain = (Entry) slot;
        if (chain == null) {
            return new Result(with(index, new Entry(hash, key, value, null)), 1);
        }
        if (chain.hash != hash) {
            // Two hashes that differ also differ in some later 5 bits, so one level down splits them.
            Object[] childSlots = new Object[32];
            childSlots[(chain.hash >>> (shift + 5)) & 31] = chain;
            Result result = new HashTrieNode(childSlots).put(hash, key, value, shift + 5);
            return new Result(with(index, result.node), result.sizeDelta);
        }
        Entry found = chain.find(key);
        if (found == null) {
            return new Result(with(index, new Entry(hash, key, value, chain)), 1);
        }
        if (found.value == value) {
            return null;
        }
        return new Result(with(index, chain.replace(key, value)), 0);
    }

    /** Returns the node without key, or this node when key is absent. */
    public HashTrieNode remove(int hash, Object key, int shift) {
        int index = (hash >>> shift) & 31;
        Object slot = slots[index];
        if (slot instanceof HashTrieNode) {
            HashTrieNode child = ((HashTrieNode) slot).remove(hash, key, shift + 5);
            return child == slot ? this : with(index, child);
        }
        Entry chain = (Entry) slot;
        if (chain == null || chain.hash != hash || chain.find(key) == null) {
            return this;
        }
        return with(index, chain.without(key));
    }

    /** The entry for key, or null. */
    public Entry find(int hash, Object key, int shift) {
        Object slot = slots[(hash >>> shift) & 31];
        if (slot instanceof HashTrieNode) {
            return ((HashTrieNode) slot).find(hash, key, shift + 5);
        }
        Entry chain = (Entry) slot;
        return chain == null || chain.hash != hash ? null : chain.find(key);
    }

    public void collect(List<Map.Entry<Object, Object>> out) {
        for (Object slot : slots) {
            if (slot instanceof HashTrieNode) {
                ((HashTrieNode) slot).collect(out);
            } else {
                for (Entry e = (Entry) slot; e != null; e = e.next) {
                    out.add(new AbstractMap.SimpleImmutableEntry<>(e.key, e.value));
                }
            }
        }
    }

    private HashTrieNode with(int index, Object slot) {
        Object[] copy = slots.clone();
        copy[index] = slot;
        return new HashTrieNode(copy);
    }

    public static final class Result {
        public final HashTrieNode node;
        public final int sizeDelta;

        Result(HashTrieNode node, int sizeDelta) {
            this.node = node;
            this.sizeDelta = sizeDelta;
        }
    }

    public static final class Entry {
        final int hash;
        public final Object key;
        public final Object value;
        final Entry next;

        Entry(int hash, Object key, Object value, Entry next) {
            this.hash = hash;
            this.key = key;
            this.value = value;
            this.next = next;
        }

        Entry find(Object key) {
            Entry e = this;
            while (e != null && !Objects.equals(e.key, key)) {
                e = e.next;
            }
            return e;
        }

        Entry replace(Object key, Object value) {
            return Objects.equals(this.key, key) ? new Entry(hash, key, value, next) : new Entry(hash, this.key, this.value, next.replace(key, value));
        }

        Entry without(Object key) {
            return Objects.equals(this.key, key) ? next : new Entry(hash, this.key, this.value, next.without(key));
        }
    }
}
