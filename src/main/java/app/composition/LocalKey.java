package app.composition;

/**
 * The key of a LocalMap entry; it hashes by identity.
 */
public class LocalKey extends LocalAccessor {
    public LocalKey(Object defaultValue) {
        super(defaultValue);
    }
}
