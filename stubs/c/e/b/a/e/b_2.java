// Stand-in for datatransport's retry Function (Google datatransport is not served).
package c.e.b.a.e;

public interface b_2<TInput, TResult, TException extends Throwable> {
    TResult a(TInput input) throws TException;
}
