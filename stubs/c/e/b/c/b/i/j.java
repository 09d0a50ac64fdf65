// Stand-in for Play services' common.internal.Preconditions (not served).
package c.e.b.c.b.i;

public final class j {
    public static void c(String message) {}    // checkMainThread

    public static <T> T g(T reference, Object message) {    // checkNotNull
        return reference;
    }
}
