package zf;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for DivKit's variable store (VariableController): variables by name. */
public final class c_2 {
    private final Map<String, d_2> variables = new HashMap<>();

    public void a(d_2 variable) {
        variables.put(variable.name, variable);
    }

    /** The variable of that name, or null when there is none. */
    public d_2 b(String name) {
        return variables.get(name);
    }
}
