package bh;

/** Stands in for DivKit's DivFilter model (one kind per subclass). */
public abstract class r1_2 {

    /** Stands in for DivFilter.Blur: a blur filter with its settings. */
    public static final class a_2 extends r1_2 {
        public final c0_2 b;

        public a_2(c0_2 blur) {
            this.b = blur;
        }
    }
}
