package lf;

import java.util.Objects;

/** Stands in for DivKit's CompositeLogId: view log id, data tag and action log id, compared by value. */
public final class g_2 {
    public final String a;
    public final String b;
    public final String c;

    public g_2(String logId, String dataTag, String actionLogId) {
        this.a = logId;
        this.b = dataTag;
        this.c = actionLogId;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof g_2)) {
            return false;
        }
        g_2 other = (g_2) o;
        return Objects.equals(a, other.a) && Objects.equals(b, other.b) && Objects.equals(c, other.c);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b, c);
    }

    @Override
    public String toString() {
        return a + "#" + b + "#" + c;
    }
}
