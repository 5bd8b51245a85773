package xg;

/** Stands in for DivKit's ParsingErrorLogger (nothing is logged through it here). */
public interface d_2 {
}
