// Stand-in for Play services' dynamic.ObjectWrapper (not served).
package c.e.b.c.c;

public class b_2<T> implements a_2 {
    private final T wrapped;

    public b_2(T wrapped) {
        this.wrapped = wrapped;
    }

    @SuppressWarnings("unchecked")
    public static <T> T V0(a_2 wrapper) {   // unwrap
        return ((b_2<T>) wrapper).wrapped;
    }
}
