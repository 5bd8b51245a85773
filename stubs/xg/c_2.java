package xg;

/** Stands in for DivKit's ParsingEnvironment (nothing is read from it here). */
public interface c_2 {
}
