package yg;

/** Stand-in for DivKit's expression resolver; the gallery pieces only pass it on. */
public final class DivContext {
}
