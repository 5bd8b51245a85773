package validation;

/** Stand-in for DivKit's value validator (ValueValidator): whether one parsed value is allowed. */
public interface ValueValidator {
    boolean check(Object value);
}
