package com.google.firebase;

/** Stand-in for Firebase's common component registrar: the platform-info value cleaner. */
public final class FirebaseCommonRegistrar {
    /** Makes a value safe for the platform-info header: spaces and slashes become underscores. */
    public static String a(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
