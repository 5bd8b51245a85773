package w3;

/** Stand-in for an outside callback type the lambda group g0_2 implements; nothing here calls it. */
public interface d_2 {
}
