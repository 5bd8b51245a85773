/*
 * Reads start at the root HashTrieNode with shift 0, and a null key hashes as 0. The size is
 * stored, not counted, so it has to match the trie it comes with. Changes go through a
 * TrieHashMapBuilder made from this map, whose build() wraps the resulting root in a new map.
 */
package app.persistent;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Immutable map over a HashTrieNode; keys hash with hashCode(). Changes go through a builder.
 */
public class TrieHashMap extends AbstractMap<Object, Object> {
    public final HashTrieNode node;
    public final int size;

    public TrieHashMap(HashTrieNode node, int size) {
        this.node = node;
        this.size = size;
    }

    static int hash(Object key) {
        return key == null ? 0 : key.hashCode();
    }

    public TrieHashMapBuilder newBuilder() {
        return new TrieHashMapBuilder(this);
    }

    public TrieHashMapBuilder builder() {
        return newBuilder();
    }

    @Override
    public Object get(Object key) {
        HashTrieNode.Entry entry = node.find(hash(key), key, 0);
        // A key that is present but mapped to null also yields null; containsKey tells the two
        // cases apart.
        return entry == null ? null : entry.value;
    }

    @Override
    public boolean containsKey(Object key) {
        return node.find(hash(key), key, 0) != null;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        List<Entry<Object, Object>> entries = new ArrayList<>(size);
        node.collect(entries);
        // Each call walks the whole trie and builds a new HashSet, so it costs time in proportion
        // to size.
        return new HashSet<>(entries);
    }
}
