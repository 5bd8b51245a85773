package xe;

/** Stand-in for DivKit's expression variables holder: its variable store in field b. */
public final class b_2 {
    public final zf.c_2 b;

    public b_2(zf.c_2 b) {
        this.b = b;
    }
}
