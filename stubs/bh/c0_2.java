package bh;

/** Stands in for DivKit's DivBlur model: its radius is an expression read through a resolver. */
public class c0_2 {
    public final Radius a;

    public c0_2(Radius radius) {
        this.a = radius;
    }

    /** Stands in for DivKit's Expression&lt;Long&gt;: evaluates to the radius in dp. */
    public interface Radius {
        Object a(Object resolver);
    }
}
