package app.transition;

/**
 * Marks a transition that animates the content size.
 */
public final class ChangeSize {
}
