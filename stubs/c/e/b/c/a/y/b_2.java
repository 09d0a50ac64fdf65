// Stand-in for the Google Mobile Ads SDK's InterstitialAdLoadCallback (not served); b(Object) is not generic on purpose.
package c.e.b.c.a.y;

import c.e.b.c.a.l;

public abstract class b_2 {
    public void a(l error) {}   // onAdFailedToLoad

    public void b(Object ad) {} // onAdLoaded
}
