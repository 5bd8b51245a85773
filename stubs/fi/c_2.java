package fi;

/** Stands in for a library holder of unknown origin; only its nested version check is used. */
public final class c_2 {
    private c_2() {
    }

    /** Compares a version with a minimum version. */
    public interface b_2 {
        boolean isLessOrEqual(int version, int minVersion);
    }
}
