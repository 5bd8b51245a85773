package crash;

/** Stands in for the Crashlytics stack-trace trimming strategy. */
public interface StackTraceTrimmer {
    StackTraceElement[] trim(StackTraceElement[] elements);
}
