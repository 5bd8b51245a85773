/*
 * Immutable hash-trie map from LocalKey to ValueHolder, layered on TrieHashMap and exposed as a
 * LocalMap. Each java.util.Map query first checks the runtime type of its argument, so a key that
 * is not a LocalKey, or a value that is not a ValueHolder, simply misses instead of reaching the
 * typed trie lookup. Writes leave an existing map untouched: putValue returns a new map around the
 * node that HashTrieNode.put produced, and PersistentHashMapBuilder gathers edits that build then
 * turns into a map.
 */
package app.collections;

import app.composition.LocalAccessor;
import app.composition.LocalKey;
import app.composition.LocalMap;
import app.composition.LocalMaps;
import app.composition.ValueHolder;
import app.persistent.HashTrieNode;
import app.persistent.TrieHashMap;
import app.persistent.TrieHashMapBuilder;
import app.signals.Ownership;

public final class PersistentHashMap extends TrieHashMap implements LocalMap {
    /**
     * Shared empty instance over HashTrieNode.EMPTY with size 0.
     */
    public static final PersistentHashMap EMPTY;

    static {
        PersistentHashMap emptyMap = new PersistentHashMap(HashTrieNode.EMPTY, 0);
        EMPTY = emptyMap;
    }

    public PersistentHashMap(HashTrieNode node, int size) {
        super(node, size);
    }

    @Override // TrieHashMap
    public TrieHashMapBuilder newBuilder() {
        return new PersistentHashMap.PersistentHashMapBuilder(this);
    }
    @Override // java.util.Map
    public boolean containsValue(Object value) {
        if (!(value instanceof ValueHolder)) {
            return false;
        } else {
            return super.containsValue((ValueHolder) value);
        }
    }
    @Override // java.util.Map
    public Object get(Object key) {
        if (!(key instanceof LocalKey)) {
            return null;
        } else {
            ValueHolder holder;
            holder = (ValueHolder) super.get((LocalKey) key);
            return holder;

        }
    }
    /**
     * A non-LocalKey key returns defaultValue untouched, but for a LocalKey the default is cast to
     * ValueHolder first, so a default of any other non-null type throws ClassCastException even
     * when the key is present.
     */
    @Override // java.util.Map
    public Object getOrDefault(Object key, Object defaultValue) {
        if (!(key instanceof LocalKey)) {
            return defaultValue;
        } else {
            Object obj = super.getOrDefault((LocalKey) key, (ValueHolder) defaultValue);
            return obj;
        }
    }

    /**
     * Both builder and newBuilder start a fresh builder over this map; the map itself is not
     * changed by later builder edits being built into a new map.
     */
    @Override
    public PersistentHashMap.PersistentHashMapBuilder builder() {
        return new PersistentHashMap.PersistentHashMapBuilder(this);
    }

    @Override // java.util.Map
    public boolean containsKey(Object key) {
        if (!(key instanceof LocalKey)) {
            return false;
        } else {
            return super.containsKey((LocalKey) key);
        }
    }

    /**
     * Mutable companion that starts from a PersistentHashMap; map holds the last map it came from
     * or produced, which build compares its node against.
     */
    public static final class PersistentHashMapBuilder extends TrieHashMapBuilder {
        public PersistentHashMap map;

        public PersistentHashMapBuilder(PersistentHashMap map) {
            super(map);
            this.map = map;
        }
        public boolean containsKey(Object key) {
            if (!(key instanceof LocalKey)) {
                return false;
            } else {
                return super.containsKey((LocalKey) key);
            }
        }
        public boolean containsValue(Object value) {
            if (!(value instanceof ValueHolder)) {
                return false;
            } else {
                return super.containsValue((ValueHolder) value);
            }
        }
        /**
         * If the builder's node is still the very node of map, no edit reached the trie and that
         * same map is returned. Otherwise the builder takes a new Ownership token and wraps its
         * node and size in a new map. Storing the result back in map means a second build with no
         * edits in between returns that same instance.
         */
        @Override // TrieHashMapBuilder
        public PersistentHashMap build() {
            PersistentHashMap map = PersistentHashMap.PersistentHashMapBuilder.this.map;
            HashTrieNode node = PersistentHashMap.PersistentHashMapBuilder.this.node;
            if (node != map.node) {
                this.ownership = new Ownership();
                map = new PersistentHashMap(PersistentHashMap.PersistentHashMapBuilder.this.node, PersistentHashMap.PersistentHashMapBuilder.this.size);
            }
            PersistentHashMap.PersistentHashMapBuilder.this.map = map;
            return map;
        }

        @Override // java.util.Map
        public Object get(Object key) {
            if (!(key instanceof LocalKey)) {
                return null;
            } else {
                return super.get((LocalKey) key);
            }
        }
        /**
         * Same rule as the map's getOrDefault: for a LocalKey the default must be a ValueHolder or
         * the cast throws.
         */
        @Override // java.util.Map
        public Object getOrDefault(Object key, Object defaultValue) {
            if (!(key instanceof LocalKey)) {
                return defaultValue;
            } else {
                Object obj = super.getOrDefault((LocalKey) key, (ValueHolder) defaultValue);
                return obj;
            }
        }
        /**
         * A non-LocalKey key returns null and leaves the builder's contents as they were.
         */
        @Override // java.util.Map
        public Object remove(Object key) {
            if (!(key instanceof LocalKey)) {
                return null;
            } else {
                return super.remove((LocalKey) key);
            }
        }

    }

    protected PersistentHashMap() {
        super(null, 0);
    }

    /**
     * Resolution is delegated entirely to LocalMaps.read with this map and the accessor.
     */
    @Override
    public Object read(LocalAccessor accessor) {
        return LocalMaps.read(this, accessor);
    }

    /**
     * Hashes the key with hashCode and passes 0 as the last argument to the root's put. A null
     * result means the trie is unchanged and this map is returned; otherwise the new root is
     * wrapped with size plus sizeDelta, so a map of size 3 whose put reports sizeDelta 1 becomes
     * size 4.
     */
    @Override
    public PersistentHashMap putValue(LocalKey key, ValueHolder value) {

        HashTrieNode.Result result = node.put(key.hashCode(), key, value, 0);

        return result == null ? this : new PersistentHashMap(result.node, size + result.sizeDelta);
    }

}
