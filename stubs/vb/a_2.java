package vb;

/** Stand-in for Crashlytics' native crash component (CrashlyticsNativeComponent). */
public interface a_2 {
}
