// Stand-in for the Google Mobile Ads AdapterStatus (obfuscated b8.a_2): a() is the adapter's description.
package b8;

public interface a_2 {
    String a();
}
