package qc;

/** Stand-in for Firebase's deferred component (Firebase Deferred). */
public final class a_2 {
    /** Called once the deferred component is available (Firebase DeferredHandler). */
    public interface a_3 {
        void a(b_2 provider);
    }
}
