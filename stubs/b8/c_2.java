// Stand-in for the Google Mobile Ads OnInitializationCompleteListener (obfuscated b8.c_2).
package b8;

public interface c_2 {
    void onInitializationComplete(b_2 status);
}
