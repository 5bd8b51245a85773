package app.composition;

/**
 * Reads one entry of a LocalMap, giving defaultValueHolder's value when the map holds none.
 */
public class LocalAccessor {
    public final ValueHolder defaultValueHolder;

    public LocalAccessor(Object defaultValue) {
        this.defaultValueHolder = new ValueHolder(defaultValue);
    }
}
