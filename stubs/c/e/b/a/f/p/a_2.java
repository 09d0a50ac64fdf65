// Stand-in for datatransport's RetryStrategy (Google datatransport is not served).
package c.e.b.a.f.p;

public interface a_2<TInput, TResult> {
}
