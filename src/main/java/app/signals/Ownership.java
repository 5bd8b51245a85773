package app.signals;

/**
 * Marks the nodes one builder generation owns.
 */
public final class Ownership {
}
