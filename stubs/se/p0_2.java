package se;

/** Stand-in for a DivKit callback type; nothing here calls it. */
public interface p0_2 {
}
