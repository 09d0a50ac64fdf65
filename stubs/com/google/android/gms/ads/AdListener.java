// Stand-in for the Google Mobile Ads SDK's AdListener (not served): empty callbacks to override.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void b() {}          // onAdClosed
    public void c(LoadAdError error) {} // onAdFailedToLoad
    public void d() {}          // onAdOpened
    public void f() {}          // onAdLoaded
    public void g() {}          // onAdImpression
    public void z() {}          // onAdClicked
}
