package of;

/** Stand-in for DivKit's base binder (DivBaseBinder); the gallery binder only holds it. */
public class LayoutBinder {
}
