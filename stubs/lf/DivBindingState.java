package lf;

/** Stand-in for DivKit's binding context (the path of the div state being bound). */
public final class DivBindingState {
    public final String path;

    public DivBindingState(String path) {
        this.path = path;
    }
}
