package app.composition;

/**
 * Holds the value a LocalMap gives for one key.
 */
public final class ValueHolder {
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }

    public Object readValue(LocalMap map) {
        return value;
    }
}
