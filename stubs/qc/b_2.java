package qc;

/** Stand-in for Firebase's component provider (Firebase inject Provider). */
public interface b_2 {
    Object get();
}
