// Stand-in for Play services' common.internal.Preconditions (not served).
package com.google.android.gms.common.internal;

public final class Preconditions {
    /**
     * Never throws, unlike Play services, which fails off the main thread or on null.
     */
    public static void c(String message) {}    // checkMainThread

    public static <T> T g(T reference, Object message) {    // checkNotNull
        return reference;
    }
}
