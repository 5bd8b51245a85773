package options;

/** Stands in for a library options object of unknown origin (no members are used). */
public final class DefaultOptions {
}
