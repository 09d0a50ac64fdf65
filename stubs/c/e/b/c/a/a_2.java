// Stand-in for the Google Mobile Ads SDK's AdError (not served).
package c.e.b.c.a;

public class a_2 {
    public final String b;  // message

    public a_2(String message) {
        b = message;
    }
}
