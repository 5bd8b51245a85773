package ag;

/** Stand-in for DivKit's variable provider: the value of a variable by name. */
public interface j_2 {
    Object get(String variableName);
}
