package validation;

import java.util.List;

/** Stand-in for DivKit's list validator (ListValidator): whether a parsed list is allowed. */
public interface ListValidator {
    boolean isValid(List list);
}
