package zf;

/** Stand-in for a DivKit variable (Variable): a name and its value. */
public final class d_2 {
    public final String name;
    private final Object value;

    public d_2(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    /** The current value. */
    public Object b() {
        return value;
    }
}
