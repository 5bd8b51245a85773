package lf;

/** Stand-in for DivKit's view creator (DivViewCreator); the gallery binder only holds it. */
public class PageFactory {
}
