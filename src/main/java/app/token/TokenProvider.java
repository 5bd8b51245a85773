package app.token;

import com.google.android.gms.tasks.Task;

/**
 * Supplies the current token.
 */
public interface TokenProvider {

    /** Returns the current token. */
    String getToken();

    /** Returns a {@link Task} that resolves to the current token. */
    Task<String> getTokenTask();

    /** Clears the token. */
    void clearToken();
}
