// Stand-in for the Google Mobile Ads NativeAd (obfuscated k8.b_2); the app uses it as a type only.
package k8;

public abstract class b_2 {
}
