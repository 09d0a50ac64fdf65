// Stand-in for the Google Mobile Ads SDK's AdListener (not served): empty callbacks to override.
package c.e.b.c.a;

public abstract class c_2 {
    public void b() {}          // onAdClosed
    public void c(l error) {}   // onAdFailedToLoad
    public void d() {}          // onAdOpened
    public void f() {}          // onAdLoaded
    public void g() {}          // onAdImpression
    public void z() {}          // onAdClicked
}
