package app.composition;

public final class LocalMaps {
    /** The value held for accessor in map, or the accessor's default when the map holds none. */
    public static Object read(LocalMap map, LocalAccessor accessor) {
        Object holder = map.get(accessor);
        return (holder != null ? (ValueHolder) holder : accessor.defaultValueHolder).readValue(map);
    }
}
