// Stand-in for the Google Mobile Ads SDK's LoadAdError (not served).
package c.e.b.c.a;

public class l extends a_2 {
    public l(String message) {
        super(message);
    }
}
