/*
 * Small state hierarchy in which every state carries an enabled flag. DisabledState and
 * EnabledState are shared singletons, ReferenceState adds a string reference, and ValueState adds
 * a value of type T.
 */
package ads.state;

public abstract class LoadState<T> {
    public final boolean enabled;

    public LoadState(boolean enabled) {
        this.enabled = enabled;
    }

    public static final class DisabledState extends LoadState<Object> {
        public static final DisabledState instance = new DisabledState();

        public DisabledState() {
            super(false);
        }
    }

    public static final class EnabledState extends LoadState<Object> {
        public static final EnabledState instance = new EnabledState();

        public EnabledState() {
            super(true);
        }
    }

    public static final class ReferenceState<T> extends LoadState<T> {
        public final String reference;

        public ReferenceState(boolean enabled, String reference) {
            super(enabled);
            this.reference = reference;
        }
    }

    public static final class ValueState<T> extends LoadState<T> {
        public final T value;

        public ValueState(Object value, boolean enabled) {
            super(enabled);
            // The cast is unchecked because of erasure, so a value of the wrong type only fails
            // where it is later read as T.
            this.value = (T) value;
        }
    }

    public static final class StateFactory {
        public static LoadState of(boolean enabled) {
            // Always returns one of the two shared singletons and never creates a new object: true
            // gives EnabledState.instance and false gives DisabledState.instance.
            return enabled ? EnabledState.instance : DisabledState.instance;
        }
    }
}
