/*
 * Starts from a TrieHashMap's root and size and keeps replacing its root with the node that each
 * HashTrieNode change returns. The nodes copy the path they change, so the source map stays as it
 * was. Reads work as in TrieHashMap. Each build() call wraps the current root and size, so maps
 * built before and after later removals share their unchanged nodes.
 */
package app.persistent;

import app.signals.Ownership;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Mutable view of a TrieHashMap: removals replace the root, and build() wraps the current root.
 */
public class TrieHashMapBuilder extends AbstractMap<Object, Object> {
    public HashTrieNode node;
    public int size;
    public Ownership ownership = new Ownership();

    public TrieHashMapBuilder(TrieHashMap map) {
        this.node = map.node;
        this.size = map.size;
    }

    public TrieHashMap build() {
        return new TrieHashMap(node, size);
    }

    @Override
    public Object get(Object key) {
        HashTrieNode.Entry entry = node.find(TrieHashMap.hash(key), key, 0);
        return entry == null ? null : entry.value;
    }

    @Override
    public boolean containsKey(Object key) {
        return node.find(TrieHashMap.hash(key), key, 0) != null;
    }

    @Override
    public Object remove(Object key) {
        // Finding the entry first gives the old value to return and keeps size unchanged for an
        // absent key; removing a missing key returns null and leaves both root and size as they
        // are.
        HashTrieNode.Entry entry = node.find(TrieHashMap.hash(key), key, 0);
        if (entry == null) {
            return null;
        }
        // The root is recomputed from shift 0, and the new root replaces the old one.
        node = node.remove(TrieHashMap.hash(key), key, 0);
        size--;
        return entry.value;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        List<Entry<Object, Object>> entries = new ArrayList<>(size);
        node.collect(entries);
        return new HashSet<>(entries);
    }
}
