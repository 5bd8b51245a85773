package vb;

import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for Crashlytics' native component proxy: holds the component once it arrives. */
public final class c_2 {
    public final AtomicReference<a_2> b = new AtomicReference<>();
}
