package lb;

/** Stand-in for the UMP consent SDK's OnConsentInfoUpdateFailureListener. */
public interface f_2 {
    void b(e_2 error);
}
