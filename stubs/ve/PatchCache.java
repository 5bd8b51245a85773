package ve;

/** Stand-in for DivKit's patch cache (DivPatchCache); the gallery binder only holds it. */
public class PatchCache {
}
