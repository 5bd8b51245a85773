package app.divload;

/** Stands in for DivKit's LoadReference: a running load that can be cancelled. */
public interface LoadReference {
    void cancel();
}
