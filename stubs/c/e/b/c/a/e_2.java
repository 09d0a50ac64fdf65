// Stand-in for the Google Mobile Ads SDK's AdRequest and AdRequest.Builder (not served).
package c.e.b.c.a;

public class e_2 {
    public e_2(a_2 builder) {}

    public static class a_2 {
    }
}
