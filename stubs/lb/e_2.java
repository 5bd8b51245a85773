package lb;

/** Stand-in for the UMP consent SDK's FormError: an error code and its message. */
public final class e_2 {
    public final int a;
    public final String b;

    public e_2(int code, String message) {
        this.a = code;
        this.b = message;
    }
}
