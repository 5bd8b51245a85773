package app.composition;

import java.util.Map;

/**
 * An immutable map from LocalKey to ValueHolder.
 */
public interface LocalMap extends Map<Object, Object> {
    Object read(LocalAccessor accessor);

    LocalMap putValue(LocalKey key, ValueHolder value);
}
