// Stand-in for the Google Mobile Ads InitializationStatus (obfuscated b8.b_2): a() maps adapter names
// to their status.
package b8;

import java.util.Map;

public interface b_2 {
    Map<String, a_2> a();
}
