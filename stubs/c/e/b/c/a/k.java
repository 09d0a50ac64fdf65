// Stand-in for the Google Mobile Ads SDK's FullScreenContentCallback (not served): empty callbacks to override.
package c.e.b.c.a;

public abstract class k {
    public void a() {}              // onAdDismissedFullScreenContent
    public void b(a_2 error) {}     // onAdFailedToShowFullScreenContent
    public void c() {}              // onAdShowedFullScreenContent
}
